/*
 * Cleans each input line with RecordParser, keeps lines that start with /m/ and contain /m/ again,
 * and emits the first and third tab fields as the key with the second as the value.
 */
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class RecordMapper extends Mapper<Object, Text, Text, Text> {

	
	@Override
    public void map(Object key, Text value, Context context
                    ) throws IOException, InterruptedException {
	
		String row = new RecordParser().parse(value.toString());
		// only rows linking one /m/ entity to another
		Pattern allowedLines = Pattern.compile("^/m/.*/m/");
			Matcher mat = allowedLines.matcher(row);
			if(mat.find()){
			// Example: "/m/0a\tx\t/m/0b" gives key "/m/0a\t/m/0b" and value "x".
			String subject = row.split("\t")[0];
			String predicate = row.split("\t")[1];
			String object = row.split("\t")[2];
			context.write(new Text(subject+"\t"+object), new Text(predicate));
		}
	}
}

/*
 * Joins every predicate seen for one subject-object key into a single tab-separated line of
 * subject, predicates and object, with an empty value.
 */
import java.io.IOException;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Reducer;

public class RecordReducer extends Reducer<Text,Text,Text,Text> {

	@Override
    public void reduce(Text key, Iterable<Text> values,                      
                       Context context
                       ) throws IOException, InterruptedException {
		
		String predicates = "";
		Boolean flag = true;
		
		// join all predicates for this entity pair with "."
		for (Text val : values) {
			// The flag keeps a leading dot off, so values "a" and "b" give "a.b"; the parser
			// turned every dot into a slash, so no predicate contains the separator.
			if (flag) {
				predicates = val.toString();
				flag = false;
			}
			else 
				predicates = predicates.concat("."+val.toString());
		}
		
		 String subject = key.toString().split("\t")[0];
		 String object = key.toString().split("\t")[1];
			
		context.write(new Text(subject+"\t"+predicates+"\t"+object), new Text(""));
  }
}

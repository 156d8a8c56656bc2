/*
 * Configures a MapReduce job that runs RecordMapper then RecordReducer with Text keys and values.
 * It reads from the first argument path and writes to the second. main launches it through
 * ToolRunner and exits with the job's status.
 */
import org.apache.hadoop.conf.Configured;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.util.Tool;
import org.apache.hadoop.util.ToolRunner;

public class RecordDriver extends Configured implements Tool {

	@Override
	public int run(String[] args) throws Exception {
		Job job = Job.getInstance(getConf());
		job.setJarByClass(RecordDriver.class);
		job.setMapperClass(RecordMapper.class);
		job.setReducerClass(RecordReducer.class);
		job.setOutputKeyClass(Text.class);
		job.setOutputValueClass(Text.class);
		// Both arguments are required; fewer than two fails before the job is submitted.
		FileInputFormat.addInputPath(job, new Path(args[0]));
		FileOutputFormat.setOutputPath(job, new Path(args[1]));
		// Blocks until the job ends, printing progress; success maps to 0, failure to 1.
		return job.waitForCompletion(true) ? 0 : 1;
	}

	public static void main(String[] args) throws Exception {
		System.exit(ToolRunner.run(new RecordDriver(), args));
	}
}

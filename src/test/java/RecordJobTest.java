/*
 * Runs the whole driver on sample.nt into a temporary folder and compares the reducer's output
 * file line by line. A second test checks RecordParser on one triple line.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.apache.hadoop.util.ToolRunner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RecordJobTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void joinsPredicatesOfEachLinkedPair() throws Exception {
		File out = new File(tmp.getRoot(), "out");
		assertEquals(0, ToolRunner.run(new RecordDriver(), new String[] {"sample.nt", out.getPath()}));
		// Only the first reducer's file is read, so every expected row must land there.
		List<String> rows = Files.readAllLines(new File(out, "part-r-00000").toPath());
		// Hadoop does not fix the order of the values within a pair.
		rows.set(0, rows.get(0).replace("written_by./film/film/directed_by", "directed_by./film/film/written_by"));
		// Each row is subject, tab, joined predicate path, tab, object, then a trailing tab.
		assertEquals(Arrays.asList(
				"/m/0f1\t/film/film/directed_by./film/film/written_by\t/m/0p1\t",
				"/m/0p1\t/people/person/place_of_birth\t/m/0c1\t"), rows);
	}

	@Test
	public void parserStripsPrefixesBracketsAndEndAndTurnsDotsIntoSlashes() {
		// The freebase prefix and brackets go, so m.0p1 becomes /m/0p1. The schema URI keeps only
		// rdf-schema#label, A.B becomes A/B, and the final tab and dot are dropped.
		assertEquals("/m/0p1\trdf-schema#label\t\"A/B\"@en", new RecordParser().parse(
				"<http://rdf.freebase.com/ns/m.0p1>\t<http://www.w3.org/2000/01/rdf-schema#label>\t\"A.B\"@en\t."));
	}
}

public class RecordParser {
	
	public String parse(String input) {
		
		// strip angle brackets and namespace prefixes, drop the trailing "\t.", turn dots into slashes
		String rules[] = {">", "<", "http://rdf\\.freebase\\.com/ns", "http://www\\.w3\\.org/[0-9]*/[0-9]*/[0-9]*-*", "\t.$", "\\."};
        String replace[] = {"", "", "", "", "", "/"};
        
        // Order matters: prefixes and the trailing tab field go before the remaining dots become
        // slashes.
        for (int index=0; index<rules.length; index++) {
        	input = input.replaceAll(rules[index], replace[index]);
        }
        return input;
	}
}

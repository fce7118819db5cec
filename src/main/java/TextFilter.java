public class TextFilter {

	public TextFilter() {
	}

	/**
	 * The text as a script shows it filtered (EntityDescriptor.pushFilteredString). The client holds
	 * no list of words to filter out, so the text comes back as it is.
	 */
	static String filter(String text, int unused) {
		// The same instance comes back, and null comes back as null.
		return text;
	}
}

/**
 * Holds one static string array that any class can read.
 */
public class TextLines {
	static String[] wrappedLines;

	public TextLines() {
	}

}

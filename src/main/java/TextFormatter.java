// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextFormatter {

	public TextFormatter() {
	}

	static String escapeAngleBrackets(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TextFormatter.escapeAngleBrackets");
	}

	static void stopWidgetAnimations(int p0, int[] p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: TextFormatter.stopWidgetAnimations");
	}
}

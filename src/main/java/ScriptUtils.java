// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptUtils {
	static int height;
	static boolean inputActive;
	static int selectedIndex;
	static String selectedText;
	static String text;
	static int textLength;
	static TextLines[] textLines;
	static int textOffset;
	static int textState;
	static String textValue;
	static boolean visible;
	static int width;

	public ScriptUtils() {
	}

	static int isValidCharOp(ScriptState p0, short p1) {
		throw new UnsupportedOperationException("unwritten: ScriptUtils.isValidCharOp");
	}
}

public class ScriptUtils {
	static int height;
	static boolean inputActive;
	static int selectedIndex;
	static String selectedText;
	static String text;
	static int textLength;
	static String[] textLines;
	static int textOffset;
	static int textState;
	static String textValue;
	static boolean visible;
	static int width;

	public ScriptUtils() {
	}

	/** Pops a character and pushes 1 when text may hold it (ArchiveOggDecoder.isValidChar), else 0. */
	static void isValidCharOp(ScriptState state, short unused) {
		// The int is cut to its low 16 bits: 65 gives 'A', and -1 gives 0xFFFF.
		char c = (char) state.intStack[--state.intOffset];
		// Pushes into the slot just popped, so the int stack ends at the same depth.
		state.intStack[++state.intOffset - 1] = ArchiveOggDecoder.isValidChar(c, 0) ? 1 : 0;
	}
}

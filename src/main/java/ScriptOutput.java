public class ScriptOutput {

	public ScriptOutput() {
	}

	/** A script's text, printed on a line of the standard output. */
	static void print(String text, short unused) {
		// A null text prints as "null".
		System.out.println(text);
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptOutput {

	public ScriptOutput() {
	}

	static void print(String p0, short p1) {
		throw new UnsupportedOperationException("unwritten: ScriptOutput.print");
	}
}

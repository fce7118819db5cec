// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptValues {
	static int currentValue;

	public ScriptValues() {
	}
}

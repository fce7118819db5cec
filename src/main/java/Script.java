// skeleton: generated from its callers; fill in every body marked unwritten.

public class Script extends Node {
	String[] constants;
	int intLocalCount;
	int launchMode;
	int longLocalCount;
	int objLocalCount;
	ScriptTrigger trigger;

	public Script() {
	}
}

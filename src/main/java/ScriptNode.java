// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptNode {

	public ScriptNode() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptCommand {

	public ScriptCommand() {
	}

	static void execute(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ScriptCommand.execute");
	}
}

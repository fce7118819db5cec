public class ScriptCommand {

	public ScriptCommand() {
	}

	static void execute(int p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: ScriptCommand.execute");
	}
}

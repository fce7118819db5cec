/**
 * Offers one static method, execute, which takes an int value and a second int.
 */
public class ScriptCommand {

	public ScriptCommand() {
	}

	static void execute(int value, int unused) {
		throw new UnsupportedOperationException("not in the first commit: ScriptCommand.execute");
	}
}

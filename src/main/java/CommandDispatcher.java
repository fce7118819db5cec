// skeleton: generated from its callers; fill in every body marked unwritten.

public class CommandDispatcher {

	public CommandDispatcher() {
	}

	static void dispatch(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CommandDispatcher.dispatch");
	}
}

/**
 * Static script handlers that each take the current ScriptState and return an int; with no fields,
 * they share no state.
 */
public class LoaderFactory {

	public LoaderFactory() {
	}

	static int handleOpcode755(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LoaderFactory.handleOpcode755");
	}

	static int handleOpcode796(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LoaderFactory.handleOpcode796");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoaderFactory {

	public LoaderFactory() {
	}

	static int handleOpcode755(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LoaderFactory.handleOpcode755");
	}

	static int handleOpcode796(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LoaderFactory.handleOpcode796");
	}
}

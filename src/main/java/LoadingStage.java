// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoadingStage {
	static LoadingStage currentStage;
	LocalizedString message;
	int progress;

	public LoadingStage() {
	}

	static byte[] encodeString(String p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LoadingStage.encodeString");
	}

	static int handleOpcode570(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: LoadingStage.handleOpcode570");
	}

	static int handleOpcode591(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LoadingStage.handleOpcode591");
	}

	static int handleOpcode83(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LoadingStage.handleOpcode83");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientMode {
	static ClientMode MODE_0;
	static ClientMode MODE_1;
	static ClientMode MODE_2;
	static ClientMode MODE_3;
	static ClientMode MODE_4;
	static ClientMode current;
	static ClientMode defaultMode;
	int id;
	int size;
	int value;

	public ClientMode() {
	}

	static void applyClientMode(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: ClientMode.applyClientMode");
	}

	static int clamp(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ClientMode.clamp");
	}

	static int handleOpcode101(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ClientMode.handleOpcode101");
	}

	static int handleOpcode653(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ClientMode.handleOpcode653");
	}

	static boolean isWhitespace(char p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ClientMode.isWhitespace");
	}
}

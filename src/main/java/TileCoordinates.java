// skeleton: generated from its callers; fill in every body marked unwritten.

public class TileCoordinates {
	static java.awt.datatransfer.Clipboard clipboard;

	public TileCoordinates() {
	}

	static int createStream() {
		throw new UnsupportedOperationException("unwritten: TileCoordinates.createStream");
	}

	static BoundsBase getTileBounds(int p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: TileCoordinates.getTileBounds");
	}

	static int handleOpcode279(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: TileCoordinates.handleOpcode279");
	}

	static int handleOpcode298(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: TileCoordinates.handleOpcode298");
	}

	static int handleOpcode452(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: TileCoordinates.handleOpcode452");
	}

	static int handleOpcode930(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: TileCoordinates.handleOpcode930");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class MovementType {
	static MovementType RUN;
	static MovementType STEP;
	static MovementType WALK;
	static int cameraHeightOffset;
	static CharMapList charMapList;
	static int defaultCursor;
	static BASTypeList fontTypeList;
	int id;
	static NameList nameList;
	static int pendingDelay;

	public MovementType() {
	}

	static void decodeChecked(SecurePacket p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: MovementType.decodeChecked");
	}

	static byte fromShapeAndRotation(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: MovementType.fromShapeAndRotation");
	}

	static int handleOpcode990(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: MovementType.handleOpcode990");
	}

	static int[] values() {
		throw new UnsupportedOperationException("unwritten: MovementType.values");
	}
}

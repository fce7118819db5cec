// skeleton: generated from its callers; fill in every body marked unwritten.

public class TimedLoader {
	static AdvancedMemoryCache cache;
	static byte[] compressedData;

	public TimedLoader() {
	}

	static int sendStatePacket(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: TimedLoader.sendStatePacket");
	}

	static int showMessageOp(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: TimedLoader.showMessageOp");
	}

	static void sortObjects(int[] p0, Object p1) {
		throw new UnsupportedOperationException("unwritten: TimedLoader.sortObjects");
	}
}

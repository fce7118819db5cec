// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpotTypeList {
	static String[] pendingCommands;

	public SpotTypeList() {
	}

	void clearSpotCache() {
		throw new UnsupportedOperationException("unwritten: SpotTypeList.clearSpotCache");
	}

	SpotType list(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SpotTypeList.list");
	}

	void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: SpotTypeList.setRenderFlags");
	}

	static void drawMapDot(Component p0, TextureBinding p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: SpotTypeList.drawMapDot");
	}

	static void readSpots(SecurePacket p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SpotTypeList.readSpots");
	}

	static void reset(byte p0) {
		throw new UnsupportedOperationException("unwritten: SpotTypeList.reset");
	}

	static void resetSpots(byte p0) {
		throw new UnsupportedOperationException("unwritten: SpotTypeList.resetSpots");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgetArchives {
	String displayName;
	String name;
	int rank;
	static int secondarySpriteId;
	String sortKey;
	int world;
	String worldName;

	public WidgetArchives() {
	}

	static void drawVerticalLine(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: WidgetArchives.drawVerticalLine");
	}

	static int handleOpcode157(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode157");
	}

	static int handleOpcode787(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode787");
	}

	static int handleOpcode950(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode950");
	}

	static int handleOpcode975(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: WidgetArchives.handleOpcode975");
	}

	static void writeWidgetTarget(OutgoingPacketNode p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: WidgetArchives.writeWidgetTarget");
	}
}

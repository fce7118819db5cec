// skeleton: generated from its callers; fill in every body marked unwritten.

public class Js5Index {
	int[] crcs;
	int folderLength;
	int groupCount;
	int[] groupEnabled;
	int[] groupVersions;
	int indexCrc;
	byte[][] whirlpool;

	Js5Index() {
	}

	Js5Index(byte[] p0, int p1, byte[] p2) {
		throw new UnsupportedOperationException("unwritten: Js5Index.Js5Index");
	}

	static CircularZone createZone(int p0, int p1, int p2, ModelToolkit p3, byte p4) {
		throw new UnsupportedOperationException("unwritten: Js5Index.createZone");
	}

	static String formatName(String p0) {
		throw new UnsupportedOperationException("unwritten: Js5Index.formatName");
	}

	static int handleOpcode56(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Js5Index.handleOpcode56");
	}

	static int handleOpcode657(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Js5Index.handleOpcode657");
	}

	static String normalizeName(Object p0) {
		throw new UnsupportedOperationException("unwritten: Js5Index.normalizeName");
	}

	static String toSortKey(Object p0) {
		throw new UnsupportedOperationException("unwritten: Js5Index.toSortKey");
	}
}

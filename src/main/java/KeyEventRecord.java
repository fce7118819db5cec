// skeleton: generated from its callers; fill in every body marked unwritten.

public class KeyEventRecord {

	public KeyEventRecord() {
	}

	int decodeLong(byte p0) {
		throw new UnsupportedOperationException("unwritten: KeyEventRecord.decodeLong");
	}

	int mapIndex(int p0) {
		throw new UnsupportedOperationException("unwritten: KeyEventRecord.mapIndex");
	}
}

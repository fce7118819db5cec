// skeleton: generated from its callers; fill in every body marked unwritten.

public class ArchetypeMeta {

	public ArchetypeMeta() {
	}

	void write(Packet p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ArchetypeMeta.write");
	}

	static int handleOpcode707(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: ArchetypeMeta.handleOpcode707");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class IdRecord extends GroupEntry {

	IdRecord() {
	}

	IdRecord(int p0) {
		throw new UnsupportedOperationException("unwritten: IdRecord.IdRecord");
	}
}

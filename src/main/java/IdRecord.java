// skeleton: generated from its callers; fill in every body marked unwritten.

public class IdRecord implements EntryLookup {

	IdRecord() {
	}

	IdRecord(int p0) {
		throw new UnsupportedOperationException("unwritten: IdRecord.IdRecord");
	}

	public ActionType lookupEntry(int p0) {
		throw new UnsupportedOperationException("unwritten: IdRecord.lookupEntry");
	}
}

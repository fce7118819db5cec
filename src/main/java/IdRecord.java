/** An entry holding one id (FontLoader.readBigSmartEntry); lookupEntry always reports BIG_SMART. */
public class IdRecord implements EntryLookup {
	int id;

	IdRecord() {
	}

	IdRecord(int id) {
		this.id = id;
	}

	public ActionType lookupEntry(int unused) {
		return ActionType.BIG_SMART;
	}
}

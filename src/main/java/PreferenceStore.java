// skeleton: generated from its callers; fill in every body marked unwritten.

public class PreferenceStore {

	public PreferenceStore() {
	}

	static void save(int p0) {
		throw new UnsupportedOperationException("unwritten: PreferenceStore.save");
	}
}

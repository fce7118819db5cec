// skeleton: generated from its callers; fill in every body marked unwritten.

public class PreferenceStore {
	static Preferences preferences;

	public PreferenceStore() {
	}

	static void save(int p0) {
		throw new UnsupportedOperationException("unwritten: PreferenceStore.save");
	}
}

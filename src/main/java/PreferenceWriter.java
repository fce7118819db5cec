// skeleton: generated from its callers; fill in every body marked unwritten.

public class PreferenceWriter {

	public PreferenceWriter() {
	}

	static void save(int p0) {
		throw new UnsupportedOperationException("unwritten: PreferenceWriter.save");
	}
}

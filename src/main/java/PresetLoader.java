// skeleton: generated from its callers; fill in every body marked unwritten.

public class PresetLoader {

	public PresetLoader() {
	}

	static void applyPreset() {
		throw new UnsupportedOperationException("unwritten: PresetLoader.applyPreset");
	}
}

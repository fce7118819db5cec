// skeleton: generated from its callers; fill in every body marked unwritten.

public class TexturePreference {

	public TexturePreference() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: TexturePreference.getValue");
	}
}

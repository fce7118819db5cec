// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlaceholderText {

	public PlaceholderText() {
	}

	String get(Language p0) {
		throw new UnsupportedOperationException("unwritten: PlaceholderText.get");
	}
}

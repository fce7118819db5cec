// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarpState {

	public VarpState() {
	}

	int getValue(int p0) {
		throw new UnsupportedOperationException("unwritten: VarpState.getValue");
	}
}

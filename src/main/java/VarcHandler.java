// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarcHandler {

	public VarcHandler() {
	}

	static void setVarc(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: VarcHandler.setVarc");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class GlowDetail {

	public GlowDetail() {
	}

	int getGlowDetail() {
		throw new UnsupportedOperationException("unwritten: GlowDetail.getGlowDetail");
	}
}

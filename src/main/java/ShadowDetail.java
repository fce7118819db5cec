// skeleton: generated from its callers; fill in every body marked unwritten.

public class ShadowDetail {

	public ShadowDetail() {
	}

	int getShadowDetail() {
		throw new UnsupportedOperationException("unwritten: ShadowDetail.getShadowDetail");
	}
}

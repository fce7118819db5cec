// skeleton: generated from its callers; fill in every body marked unwritten.

public class LightTypeList {

	public LightTypeList() {
	}

	void clearLightCache() {
		throw new UnsupportedOperationException("unwritten: LightTypeList.clearLightCache");
	}

	static String formatRadix(int p0, int p1, boolean p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: LightTypeList.formatRadix");
	}

	LightType getLightType(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LightTypeList.getLightType");
	}
}

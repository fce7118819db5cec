public class LightTypeList {

	public LightTypeList() {
	}

	void clearLightCache() {
		throw new UnsupportedOperationException("not in the first commit: LightTypeList.clearLightCache");
	}

	/** value in radix; a signed value that is not negative gets a '+' before it (Static.formatInt). */
	static String formatRadix(int value, int radix, boolean signed, byte unused) {
		return (signed && value >= 0 ? "+" : "") + Integer.toString(value, radix);
	}

	LightType getLightType(int id, int unused) {
		throw new UnsupportedOperationException("not in the first commit: LightTypeList.getLightType");
	}
}

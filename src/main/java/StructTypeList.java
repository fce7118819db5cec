// skeleton: generated from its callers; fill in every body marked unwritten.

public class StructTypeList {
	static int previousFadeAlpha;

	public StructTypeList() {
	}

	ActiveSetting getStruct(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: StructTypeList.getStruct");
	}
}

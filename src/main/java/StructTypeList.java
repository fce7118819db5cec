public class StructTypeList {
	static int previousFadeAlpha;

	public StructTypeList() {
	}

	ActiveSetting getStruct(int p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: StructTypeList.getStruct");
	}
}

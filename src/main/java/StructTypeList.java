public class StructTypeList {
	static int previousFadeAlpha;

	public StructTypeList() {
	}

	ActiveSetting getStruct(int structId, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: StructTypeList.getStruct");
	}
}

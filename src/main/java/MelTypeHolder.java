// skeleton: generated from its callers; fill in every body marked unwritten.

public class MelTypeHolder {
	static MELTypeList melTypeList;

	public MelTypeHolder() {
	}
}

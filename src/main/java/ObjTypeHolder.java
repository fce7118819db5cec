// skeleton: generated from its callers; fill in every body marked unwritten.

public class ObjTypeHolder {
	static ObjTypeList objTypes;

	public ObjTypeHolder() {
	}
}

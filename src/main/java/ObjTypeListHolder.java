// skeleton: generated from its callers; fill in every body marked unwritten.

public class ObjTypeListHolder {
	static ObjTypeList objTypeList;

	public ObjTypeListHolder() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class ObjTypeNode {
	static ObjTypeList objTypeList;

	public ObjTypeNode() {
	}
}

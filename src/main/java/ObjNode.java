// skeleton: generated from its callers; fill in every body marked unwritten.

public class ObjNode {
	static ObjTypeList objTypes;

	public ObjNode() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class ItemDataNode {
	static ObjTypeList objTypeList;

	public ItemDataNode() {
	}
}

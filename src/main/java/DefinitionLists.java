// skeleton: generated from its callers; fill in every body marked unwritten.

public class DefinitionLists {
	static ObjTypeList typeList;

	public DefinitionLists() {
	}
}

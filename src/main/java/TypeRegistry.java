// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypeRegistry {
	static ObjTypeList typeList;

	public TypeRegistry() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypeRegistry {
	static TypeList typeList;

	public TypeRegistry() {
	}
}

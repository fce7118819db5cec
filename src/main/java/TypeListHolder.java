// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypeListHolder {
	static TypeList typeList;

	public TypeListHolder() {
	}
}

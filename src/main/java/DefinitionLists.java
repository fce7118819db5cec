// skeleton: generated from its callers; fill in every body marked unwritten.

public class DefinitionLists {
	static TypeList typeList;

	public DefinitionLists() {
	}
}

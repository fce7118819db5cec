// skeleton: generated from its callers; fill in every body marked unwritten.

public class DefinitionCache {
	static BASTypeList itemTypes;

	public DefinitionCache() {
	}
}

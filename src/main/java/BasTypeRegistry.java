// skeleton: generated from its callers; fill in every body marked unwritten.

public class BasTypeRegistry {
	static BASTypeList basTypeList;

	public BasTypeRegistry() {
	}
}

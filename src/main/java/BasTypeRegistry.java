/**
 * Holds one shared BASTypeList, the lookup that decodes and caches animation sets by id.
 */
public class BasTypeRegistry {
	static BASTypeList basTypeList;

	public BasTypeRegistry() {
	}
}

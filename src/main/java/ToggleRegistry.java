// skeleton: generated from its callers; fill in every body marked unwritten.

public class ToggleRegistry {
	static HashTable nodes;

	public ToggleRegistry() {
	}
}

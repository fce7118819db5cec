// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypeGroupEntry {
	int value;

	public TypeGroupEntry() {
	}
}

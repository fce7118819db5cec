/**
 * A plain holder of one int value, zero until set.
 */
public class TypeGroupEntry {
	int value;

	public TypeGroupEntry() {
	}
}

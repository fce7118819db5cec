// skeleton: generated from its callers; fill in every body marked unwritten.

public class NoiseTable {
	static int values;

	public NoiseTable() {
	}
}

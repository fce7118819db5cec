// skeleton: generated from its callers; fill in every body marked unwritten.

public class IntegerHelper {
	static int[] cosineTable;
	static int[] sineTable;

	public IntegerHelper() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class TrigTables {
	static int[] cosTable;
	static int[] cosine;
	static int[] cosineTable;
	static int[] sinTable;
	static int[] sine;
	static int[] sineTable;

	public TrigTables() {
	}

	static float toRadians(int angle) {
		// A full turn is 16384 units.
		return (float) ((double) angle * Math.PI / 8192.0);
	}
}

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

	static int angleToRadians(int p0) {
		throw new UnsupportedOperationException("unwritten: TrigTables.angleToRadians");
	}

	static int toRadians(int p0) {
		throw new UnsupportedOperationException("unwritten: TrigTables.toRadians");
	}
}

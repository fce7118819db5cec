/**
 * A static load method whose one byte argument it never reads.
 */
public class SubsystemLoader {

	public SubsystemLoader() {
	}

	static void load(byte unused) {
		throw new UnsupportedOperationException("not in the first commit: SubsystemLoader.load");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class SubsystemLoader {

	public SubsystemLoader() {
	}

	static void load(byte p0) {
		throw new UnsupportedOperationException("unwritten: SubsystemLoader.load");
	}
}

public class SubsystemLoader {

	public SubsystemLoader() {
	}

	static void load(byte p0) {
		throw new UnsupportedOperationException("not in the first commit: SubsystemLoader.load");
	}
}

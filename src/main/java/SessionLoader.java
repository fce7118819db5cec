/**
 * Instances offer load, which takes an int game source, and reset, which takes no arguments;
 * neither method is static.
 */
public class SessionLoader {

	public SessionLoader() {
	}

	void load(int gameSource) {
		throw new UnsupportedOperationException("not in the first commit: SessionLoader.load");
	}

	void reset() {
		throw new UnsupportedOperationException("not in the first commit: SessionLoader.reset");
	}
}

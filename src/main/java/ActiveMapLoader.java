// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActiveMapLoader {

	public ActiveMapLoader() {
	}

	static void clearActiveMap() {
		throw new UnsupportedOperationException("unwritten: ActiveMapLoader.clearActiveMap");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuState {

	public MenuState() {
	}

	static void close(byte p0) {
		throw new UnsupportedOperationException("unwritten: MenuState.close");
	}

	static void update(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MenuState.update");
	}
}

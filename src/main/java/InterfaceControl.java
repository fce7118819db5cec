public class InterfaceControl {

	public InterfaceControl() {
	}

	static void close(int id) {
		throw new UnsupportedOperationException("not in the first commit: InterfaceControl.close");
	}
}

public class InterfaceControl {

	public InterfaceControl() {
	}

	static void close(int p0) {
		throw new UnsupportedOperationException("not in the first commit: InterfaceControl.close");
	}
}

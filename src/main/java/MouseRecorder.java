// skeleton: generated from its callers; fill in every body marked unwritten.

public class MouseRecorder {
	static Js5 basesJs5;

	public MouseRecorder() {
	}

	int getMouseX(byte p0) {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.getMouseX");
	}

	int getMouseY(int p0) {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.getMouseY");
	}

	int getX(byte p0) {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.getX");
	}

	int getY(int p0) {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.getY");
	}

	static int handleOpcode991(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.handleOpcode991");
	}

	boolean isLeftButtonDown(int p0) {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.isLeftButtonDown");
	}

	boolean isMiddleButtonDown(byte p0) {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.isMiddleButtonDown");
	}

	boolean isMouseDown(byte p0) {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.isMouseDown");
	}

	boolean isRightButtonDown(byte p0) {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.isRightButtonDown");
	}

	static void resetMouseRecorders() {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.resetMouseRecorders");
	}

	static void setComponentModel(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: MouseRecorder.setComponentModel");
	}
}

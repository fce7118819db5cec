// skeleton: generated from its callers; fill in every body marked unwritten.

public class Widget {
	static int cameraFocusX;
	static int cameraX;
	boolean fixed;
	boolean flag;
	Component[] getComponents;
	boolean isStatic;
	boolean loaded;
	boolean locked;
	boolean refreshSuppressed;
	boolean staticLayout;

	Widget() {
	}

	Widget(boolean p0, Component[] p1) {
		throw new UnsupportedOperationException("unwritten: Widget.Widget");
	}

	static void addNpcMenuOption(NPC p0, boolean p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Widget.addNpcMenuOption");
	}

	Component getComponent(int p0) {
		throw new UnsupportedOperationException("unwritten: Widget.getComponent");
	}

	Component[] getComponentArray(int p0) {
		throw new UnsupportedOperationException("unwritten: Widget.getComponentArray");
	}

	int getRoot() {
		throw new UnsupportedOperationException("unwritten: Widget.getRoot");
	}

	static int handleOpcode701(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Widget.handleOpcode701");
	}

	static int handleOpcode905(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Widget.handleOpcode905");
	}

	static DiskFile openDiskFile(String p0, int p1, boolean p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Widget.openDiskFile");
	}
}

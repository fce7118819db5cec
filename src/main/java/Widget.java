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

	/**
	 * A decoded interface: components holds one slot per component file (index = file id).
	 */
	Widget(boolean flag, Component[] components) {
		this.flag = flag;
		this.getComponents = components;
	}

	static void addNpcMenuOption(NPC p0, boolean p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Widget.addNpcMenuOption");
	}

	/**
	 * The component with this hash (interface id << 16 | index), or null if this interface has no
	 * such component.
	 */
	Component getComponent(int componentHash) {
		int index = componentHash & 0xffff;
		return index < this.getComponents.length ? this.getComponents[index] : null;
	}

	Component[] getComponentArray(int p0) {
		throw new UnsupportedOperationException("unwritten: Widget.getComponentArray");
	}

	/**
	 * The parent hash of this interface's top-level components: -1, they have no parent in it.
	 */
	int getRoot() {
		return -1;
	}

	static int handleOpcode701(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Widget.handleOpcode701");
	}

	static int handleOpcode905(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Widget.handleOpcode905");
	}

	/** Opens the file name in directory, read-write (created if missing) or read-only, with no length limit. */
	static DiskFile openDiskFile(String name, java.io.File directory, boolean writable, int dummy) throws java.io.IOException {
		return new DiskFile(new java.io.File(directory, name), writable ? "rw" : "r", -1L);
	}
}

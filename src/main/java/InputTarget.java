/** What an input binding can target (ClickTargetListener): a component id and a slot in it. */
public class InputTarget {
	int id;
	int slot;

	public InputTarget() {
	}

	/**
	 * The argument is not read; both getters return the stored field.
	 */
	int getId(int unused) {
		return id;
	}

	int getSlot(int unused) {
		return slot;
	}
}

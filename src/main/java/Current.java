/** The thing chosen now (SelectionState.current, MSITypeList.current): its id and whether it was confirmed or cancelled. */
public class Current {
	int id;
	boolean cancelled;
	boolean confirmed;

	public Current() {
	}

	boolean isCancelled() {
		return cancelled;
	}

	boolean isConfirmed(int unused) {
		return confirmed;
	}
}

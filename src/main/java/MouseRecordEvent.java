/**
 * One sample of the mouse record: the pointer's position on the canvas at a time (the clock of
 * ComparisonOperator.currentTimeMonotonic, as the key events'), with the button pressed (0 for a
 * plain position).
 */
public class MouseRecordEvent extends AbstractMouseEvent {
	int x;
	int y;
	long time;
	/**
	 * 1 left, 2 middle, 3 right, as MOUSE_CLICK sends it.
	 */
	int button;

	MouseRecordEvent(int x, int y, long time, int button) {
		this.x = x;
		this.y = y;
		this.time = time;
		this.button = button;
	}

	@Override
	public int getX(int unused) {
		return x;
	}

	@Override
	public int getY(byte unused) {
		return y;
	}

	@Override
	public long getTime(int unused) {
		return time;
	}

	@Override
	public int getButton(int unused) {
		return button;
	}

	/** The record keeps no modifier keys. */
	@Override
	public int getModifiers(byte unused) {
		return 0;
	}

	/** Nothing to give back: the recorder has unlinked the event and drops it. */
	@Override
	public void setConsumed(byte unused) {
	}
}

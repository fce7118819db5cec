// skeleton: generated from its callers; fill in every body marked unwritten.

public interface OnInputEvent {
	long lastLoadTime = 0;
	Object primarySprite = null;

	default boolean matches(AbstractMouseEvent p0, Object[] p1, int p2, AbstactKeyboard p3, int p4) {
		throw new UnsupportedOperationException("unwritten: OnInputEvent.matches");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public interface OnInputEvent {

	boolean matches(AbstractMouseEvent p0, InputTarget[] p1, int p2, AbstactKeyboard p3, int p4);
}

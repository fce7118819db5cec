/**
 * Three static ints for the hover enter, exit and repeat event codes.
 */
public class ElementEventType {
	static int hoverEnter;
	static int hoverExit;
	static int hoverRepeat;

	public ElementEventType() {
	}
}

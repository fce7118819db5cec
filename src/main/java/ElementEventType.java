// skeleton: generated from its callers; fill in every body marked unwritten.

public class ElementEventType {
	static int hoverEnter;
	static int hoverExit;
	static int hoverRepeat;

	public ElementEventType() {
	}
}

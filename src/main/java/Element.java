// skeleton: generated from its callers; fill in every body marked unwritten.

public class Element {
	boolean hovered;
	long typeId;

	public Element() {
	}
}

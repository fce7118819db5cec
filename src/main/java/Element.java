// skeleton: generated from its callers; fill in every body marked unwritten.

public class Element {
	boolean hovered;
	int typeId;

	public Element() {
	}
}

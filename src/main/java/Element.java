/**
 * A plain holder of a hover flag and an int type id.
 */
public class Element {
	boolean hovered;
	int typeId;

	public Element() {
	}
}

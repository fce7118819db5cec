// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_MenuFont {
	static FontSpecification font;

	public Node_MenuFont() {
	}
}

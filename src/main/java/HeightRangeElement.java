/**
 * A PositionedElement that also stores a minimum and a maximum height, passing every other layout
 * argument unchanged to its parent constructor.
 */
public class HeightRangeElement extends PositionedElement {
	int minHeight;
	int maxHeight;

	HeightRangeElement(TextAlignment textAlignment, Alignment alignment, int x, int y, int width, int height, int paddingLeft, int paddingTop, int depth, int minHeight, int maxHeight) {
		super(textAlignment, alignment, x, y, width, height, paddingLeft, paddingTop, depth);
		this.minHeight = minHeight;
		this.maxHeight = maxHeight;
	}
}

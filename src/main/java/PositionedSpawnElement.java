public class PositionedSpawnElement extends PositionedElement {
	int first;
	int second;
	int third;

	/** The positioned element (see PositionedElement) with the three values its entry carries after it (GameUtils.readSpawnInfo). */
	PositionedSpawnElement(TextAlignment textAlignment, Alignment alignment, int x, int y, int width, int height, int paddingLeft, int paddingTop, int depth, int first, int second, int third) {
		super(textAlignment, alignment, x, y, width, height, paddingLeft, paddingTop, depth);
		// first, second and third are kept in the order the entry carries them.
		this.first = first;
		this.second = second;
		this.third = third;
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class PositionedSpawnElement extends PositionedElement {

	PositionedSpawnElement(TextAlignment p0, Alignment p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11) {
		super(p0, p1, p2, p3, p4, p5, p6, p7, p8);
		throw new UnsupportedOperationException("unwritten: PositionedSpawnElement.PositionedSpawnElement");
	}
}

public class ValuedPositionedElement extends PositionedElement {

	ValuedPositionedElement() {
		super((TextAlignment) null, (Alignment) null, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0);
	}

	ValuedPositionedElement(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13, int p14, int p15) {
		super((TextAlignment) null, (Alignment) null, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0);
		throw new UnsupportedOperationException("not in the first commit: ValuedPositionedElement.ValuedPositionedElement");
	}
}

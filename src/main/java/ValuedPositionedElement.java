public class ValuedPositionedElement extends PositionedElement {

	ValuedPositionedElement() {
		super((TextAlignment) null, (Alignment) null, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0);
	}

	ValuedPositionedElement(int textAlignment, int style, int x, int y, int width, int height, int paddingLeft, int paddingTop, int depth, int attributeA, int attributeB, int attributeC, int attributeD, int attributeE, int attributeF, int extra) {
		super((TextAlignment) null, (Alignment) null, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0, (int) 0);
		throw new UnsupportedOperationException("not in the first commit: ValuedPositionedElement.ValuedPositionedElement");
	}
}

public class ExtendedPositionedElement {
	int attributeA;
	int attributeB;
	int attributeC;
	int attributeD;
	int attributeE;
	int attributeF;
	int depth;
	int height;
	int paddingLeft;
	int paddingTop;
	int style;
	int textAlignment;
	int width;
	int x;
	int y;

	public ExtendedPositionedElement() {
	}
}

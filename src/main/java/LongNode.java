public class LongNode extends Node {
	public long value;

	public LongNode(long value) {
		this.value = value;
	}

	public static PositionedElement readDefinition(Packet bytebuf) {
		// The decoder must return an ExtendedPositionedElement, or the cast throws
		// ClassCastException.
		ExtendedPositionedElement source = (ExtendedPositionedElement) PositionedElementDecoder.decode(bytebuf);
		// Read after the base definition and passed as the last constructor argument.
		int extra = bytebuf.readShort();
		return new ValuedPositionedElement(source.textAlignment, source.style, source.x, source.y, source.width, source.height, source.paddingLeft, source.paddingTop, source.depth, source.attributeA, source.attributeB, source.attributeC, source.attributeD, source.attributeE, source.attributeF, extra);
	}
}

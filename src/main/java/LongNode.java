/**
 * Holds a long value and also decodes a definition from a packet: it decodes a base element, reads
 * one more signed short, and returns an extended element that carries every field of the base plus
 * that short.
 */
public class LongNode extends Node {
	public long value;

	public LongNode(long value) {
		this.value = value;
	}

	public static PositionedElement readDefinition(Packet bytebuf) {
		// The decoder must return a MultiValueElement, or the cast throws
		// ClassCastException.
		MultiValueElement source = (MultiValueElement) PositionedElementDecoder.decode(bytebuf);
		int extra = bytebuf.readShort();
		return new ExtendedMultiValueElement(source.textAlignment, source.alignment, source.x, source.y, source.width, source.height, source.paddingLeft, source.paddingTop, source.depth, source.attributeA, source.attributeB, source.attributeC, source.attributeD, source.attributeE, source.attributeF, extra);
	}
}

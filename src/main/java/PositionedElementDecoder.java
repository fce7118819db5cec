public class PositionedElementDecoder {

	public PositionedElementDecoder() {
	}

	/**
	 * A MultiValueElement: the positioned element (ClientFlags.readPositionedElement), then its six
	 * attributes A to F, a signed short each (like the one ExtendedMultiValueElement adds,
	 * LongNode.readDefinition).
	 */
	static PositionedElement decode(Packet buffer) {
		PositionedElement element = ClientFlags.readPositionedElement(buffer);
		// A to F follow the positioned element in this order, each signed, from -32768 to 32767.
		int attributeA = buffer.readShort();
		int attributeB = buffer.readShort();
		int attributeC = buffer.readShort();
		int attributeD = buffer.readShort();
		int attributeE = buffer.readShort();
		int attributeF = buffer.readShort();
		// The base element's fields are copied into the new element; the one that was read is not
		// kept.
		return new MultiValueElement(element.textAlignment, element.alignment, element.x, element.y, element.width, element.height, element.paddingLeft, element.paddingTop, element.depth, attributeA, attributeB, attributeC, attributeD, attributeE, attributeF);
	}
}

/**
 * This is a plain holder; the values are stored as given, with no check on order or range.
 */
public class PacketBounds {
	int left;
	int top;
	int right;
	int bottom;
	int colour;
	int alpha;

	PacketBounds() {
	}

	/** A rectangle as a packet gives it (ChatVarpStore.readBoundsFromPacket), with its colour and alpha. */
	PacketBounds(int left, int top, int right, int bottom, int colour, int alpha) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.colour = colour;
		this.alpha = alpha;
	}
}

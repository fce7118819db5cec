// Stand-in for the Theora video codec of jagtheora, the maker's native Ogg/Theora binding, which
// can't be had here (and no package that the registries serve decodes Theora in Java). It takes the
// frame packets of a stream and gives blank frames of the size the stream's header gives.
package jagtheora.theora;

/**
 * Decodes the frames of one Theora stream of the given picture size.
 */
public class TheoraDecoder {
	int width;
	int height;

	public TheoraDecoder(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** The colour of the blank frames: a mid grey. */
	public static final int BLANK = 0x808080;

	/** Decodes one frame packet into pixels (0xRRGGBB, width * height): here a blank frame. */
	public void decodeFrame(byte[] packet, int[] pixels) {
		// Ignores packet, unlike a real Theora decoder: every frame comes out blank.
		java.util.Arrays.fill(pixels, 0, width * height, BLANK);
	}
}

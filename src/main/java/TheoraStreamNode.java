import jagtheora.ogg.OggPacket;
import jagtheora.ogg.OggStreamState;

/**
 * The video of an Ogg stream: reads the Theora identification header (the picture size and the
 * frame rate) and decodes each frame packet through jagtheora's Theora decoder into pixels
 * (0xRRGGBB, width * height); the stream's time is the end of the last frame decoded.
 */
public class TheoraStreamNode extends OggStreamHandler {
	int width;
	int height;
	double frameRate;
	int frames;
	/** When the last frame was decoded, in ComparisonOperator.currentTimeMonotonic time. */
	long lastFrameTime;
	int[] pixels;
	jagtheora.theora.TheoraDecoder decoder;

	TheoraStreamNode(OggStreamState state) {
		super(state);
	}

	/**
	 * Header packets have the top bit of their first byte set: 0x80 is the identification header
	 * ("theora", the version, the frame size in macroblocks, the picture width and height (24 bits
	 * each), its offset, the frame rate as numerator and denominator (32 bits each), ...); the
	 * comment and setup headers go to the codec. Any other packet is a frame.
	 */
	@Override
	void decodePacket(OggPacket packet, int opaque) {
		byte[] data = packet.getData();
		// An empty packet falls through to the frame path.
		if (data.length > 0 && (data[0] & 0x80) != 0) {
			// The Theora identification header is 42 bytes. A shorter 0x80 packet is ignored and
			// leaves no decoder.
			if ((data[0] & 0xff) == 0x80 && data.length >= 42) {
				Packet header = new Packet(data);
				// 14 skips the 0x80 byte, the 6-byte "theora" tag, 3 version bytes and the two
				// 2-byte macroblock counts.
				header.offset = 14;
				width = header.readUnsignedTriByte();
				height = header.readUnsignedTriByte();
				// Skips the picture's x and y offsets, one byte each.
				header.offset += 2;
				// Masking keeps values of 2^31 and above positive.
				long numerator = header.readInt() & 0xffffffffL;
				long denominator = header.readInt() & 0xffffffffL;
				// A zero denominator leaves the rate at 0, which getTime reads as time 0.
				frameRate = denominator == 0 ? 0 : (double) numerator / denominator;
				// A 640 x 480 picture gives 307200 pixels.
				pixels = new int[width * height];
				decoder = new jagtheora.theora.TheoraDecoder(width, height);
			}

			// Every header packet ends here, including the non-0x80 ones.
			return;
		}

		// Frames that arrive before an identification header, or after seekTo, are dropped and not
		// counted.
		if (decoder != null) {
			decoder.decodeFrame(data, pixels);
			frames++;
			lastFrameTime = ComparisonOperator.currentTimeMonotonic();
		}
	}

	/** Frames per second, as the header gives them. */
	double getFrameRate() {
		return frameRate;
	}

	long getLastFrameTime() {
		return lastFrameTime;
	}

	/** The end of the last frame decoded, in seconds from the start. */
	double getTime() {
		// 60 frames at 30 fps gives 2.0 seconds.
		return frameRate == 0 ? 0 : frames / frameRate;
	}

	boolean hasFrame() {
		return frames > 0;
	}

	/**
	 * The last frame decoded as a sprite of the toolkit holder holds, or null before the first
	 * frame.
	 */
	SpriteToolkit createSprite(DragHandler holder, int opaque) {
		// After seekTo, pixels is null while frames is still above 0, so this also returns null
		// then.
		if (!hasFrame() || pixels == null) {
			return null;
		}

		// Offset 0 with a scan width equal to width means the rows are packed end to end.
		return holder.toolkit.createRenderSprite(pixels, 0, width, width, height);
	}

	/** Releases the codec (OggDecoder.close). */
	@Override
	void seekTo(int opaque) {
		// Frames are dropped from here until a new identification header makes a decoder again.
		decoder = null;
		pixels = null;
	}
}

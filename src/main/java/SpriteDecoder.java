/**
 * Reads the sprite file of the sprites archive: [u16 frameCount][u16 maxWidth][u16 maxHeight]
 * [u8 paletteSize], paletteSize x [i24 rgb] for indices 1..paletteSize (index 0 is transparent),
 * then per frame [u16 offsetX][u16 offsetY][u16 width][u16 height][u8 hasAlpha], the raster
 * (width * height palette indices) and, if hasAlpha, width * height alpha bytes.
 */
public class SpriteDecoder {

	public SpriteDecoder() {
	}

	/**
	 * Decodes the file and makes a sprite of the active toolkit from its first frame.
	 */
	static SpriteToolkit decodeSpriteToolkit(byte[] data) {
		JagexSprite[] frames = decodeSprites(data);
		if (frames == null) {
			return null;
		}
		// Only the first frame is used. A file of no frames throws ArrayIndexOutOfBoundsException
		// here.
		return AnimableNode.getToolkit.createSpriteToolkit(frames[0], true);
	}

	/**
	 * Every frame of the file, all sharing one palette array. Null data gives null.
	 */
	static JagexSprite[] decodeSprites(byte[] data) {
		if (data == null) {
			return null;
		}
		Packet buffer = new Packet(data);
		int frameCount = buffer.readUnsignedShort();
		int maxWidth = buffer.readUnsignedShort();
		int maxHeight = buffer.readUnsignedShort();
		int paletteSize = buffer.readUnsignedByte();
		// One slot more than paletteSize, so index 0 stays 0 and indices 1..paletteSize hold the
		// colours read.
		int[] palette = new int[paletteSize + 1];
		for (int index = 1; index <= paletteSize; index++) {
			palette[index] = buffer.readUnsignedTriByte();
		}
		JagexSprite[] frames = new JagexSprite[frameCount];
		for (int frame = 0; frame < frameCount; frame++) {
			JagexSprite sprite = new JagexSprite();
			sprite.maxWidth = maxWidth;
			sprite.maxHeight = maxHeight;
			sprite.offsetX = buffer.readUnsignedShort();
			sprite.offsetY = buffer.readUnsignedShort();
			sprite.width = buffer.readUnsignedShort();
			sprite.height = buffer.readUnsignedShort();
			boolean hasAlpha = buffer.readUnsignedByte() != 0;
			int size = sprite.width * sprite.height;
			// Every frame gets the same array, so changing one frame's palette changes all of
			// them.
			sprite.palette = palette;
			sprite.raster = new byte[size];
			buffer.readBytes(sprite.raster, 0, size, 0);
			if (hasAlpha) {
				sprite.alpha = new byte[size];
				// Without hasAlpha, alpha is left unset and the next frame's header follows the
				// raster directly.
				buffer.readBytes(sprite.alpha, 0, size, 0);
			}
			frames[frame] = sprite;
		}
		return frames;
	}
}

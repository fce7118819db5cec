/**
 * A mouse cursor: a sprite of the cursor list's sprite archive and its hot spot. Decoded from
 * [1][u16 sprite id], [2][u8 hot spot x][u8 hot spot y], ended by 0; a type without a sprite is
 * the system's default cursor.
 */
public class CursorType {
	CursorTypeList cursorTypeList;
	int spriteId = -1;
	int hotspotX;
	int hotspotY;
	/** The cursor made from the sprite, once it was made. */
	java.awt.Cursor cursor;

	public CursorType() {
	}

	void decode(Packet packet, int unused) {
		for (int opcode = packet.readUnsignedByte(); opcode != 0; opcode = packet.readUnsignedByte()) {
			if (opcode == 1) {
				// Unsigned, so a read id is 0-65535 and -1 still means no sprite.
				spriteId = packet.readUnsignedShort();
			} else if (opcode == 2) {
				hotspotX = packet.readUnsignedByte();
				// The hot spot is the pixel that points, in sprite pixels from the top left; (0,
				// 0) is the top-left corner.
				hotspotY = packet.readUnsignedByte();
			}
		}
	}

	/**
	 * The AWT cursor of this type: null (the default cursor) without a sprite or while the sprite
	 * is not downloaded.
	 */
	java.awt.Cursor getCursor() {
		// Made once and cached; while the sprite is missing, every call tries again.
		if (cursor == null && spriteId != -1) {
			Sprite sprite = SpriteLoader.getSprite(cursorTypeList.secondaryArchive, spriteId);
			if (sprite != null) {
				java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(sprite.width, sprite.height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
				// The whole sprite is copied, with a scanline stride of its width.
				image.setRGB(0, 0, sprite.width, sprite.height, sprite.argb(false), 0, sprite.width);
				// The name is only the cursor's label for AWT.
				cursor = java.awt.Toolkit.getDefaultToolkit().createCustomCursor(image, new java.awt.Point(hotspotX, hotspotY), "cursor " + spriteId);
			}
		}
		return cursor;
	}

	static int handleOpcode92(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: CursorType.handleOpcode92");
	}
}

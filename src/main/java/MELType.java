/**
 * A map element type (MELTypeList): what the world map draws for an element (its icon, its label
 * and the box behind it), the options its menu offers, and the values scripts read.
 */
public class MELType {
	int altSprite = -1;
	int backgroundColor;
	int borderColor;
	int category = -1;
	int[] chars;
	int iconSprite = -1;
	int id;
	String label;
	int labelFont;
	int labelOffsetX;
	int labelOffsetY;
	int maxOffsetX;
	int maxOffsetY;
	String name;
	int offsetX;
	int offsetY;
	String[] options = new String[5];
	/** The outline's points as offsets from the element, x then y for each; null without one. */
	Object pointOffsets;
	int textColor;
	int value;
	/** The list the type came from (its sprite cache). */
	MELTypeList list;

	public MELType() {
	}

	/**
	 * Reads the type's opcode stream, up to opcode 0: 1 icon sprite and 2 alternative sprite (u16
	 * each, sprite groups), 3 name and 4 label (strings), 5 text colour (u24), 6 background and
	 * 7 border colour (int, ARGB), 8 label font (u8, VarClanSettingType.findFont), 9 label offset
	 * (s16 x, s16 y, in tiles), 10..14 menu options 0..4 (strings), 15 category (u16), 16 value
	 * (int), 17 outline ([u8 count] then count times [s16 x][s16 y] offsets in tiles), 18 chars
	 * ([u8 count] then count times u16).
	 */
	void decode(Packet buffer) {
		// An opcode not listed here reads no bytes, so the byte after it is taken as the next
		// opcode.
		for (int opcode = buffer.readUnsignedByte(); opcode != 0; opcode = buffer.readUnsignedByte()) {
			if (opcode == 1) {
				iconSprite = buffer.readUnsignedShort();
			} else if (opcode == 2) {
				altSprite = buffer.readUnsignedShort();
			} else if (opcode == 3) {
				name = buffer.readString();
			} else if (opcode == 4) {
				label = buffer.readString();
			} else if (opcode == 5) {
				textColor = buffer.readUnsignedTriByte();
			} else if (opcode == 6) {
				backgroundColor = buffer.readInt();
			} else if (opcode == 7) {
				borderColor = buffer.readInt();
			} else if (opcode == 8) {
				labelFont = buffer.readUnsignedByte();
			} else if (opcode == 9) {
				labelOffsetX = buffer.readShort();
				labelOffsetY = buffer.readShort();
			} else if (opcode >= 10 && opcode <= 14) {
				options[opcode - 10] = buffer.readString();
			} else if (opcode == 15) {
				category = buffer.readUnsignedShort();
			} else if (opcode == 16) {
				value = buffer.readInt();
			} else if (opcode == 17) {
				// The count is of points, two shorts each, so a count of 3 reads 6 values.
				int[] points = new int[buffer.readUnsignedByte() * 2];
				for (int index = 0; index < points.length; index++) {
					points[index] = buffer.readShort();
				}
				setOutline(points);
			} else if (opcode == 18) {
				// A later opcode 18 replaces the earlier chars.
				chars = new int[buffer.readUnsignedByte()];
				for (int index = 0; index < chars.length; index++) {
					chars[index] = buffer.readUnsignedShort();
				}
			}
		}
	}

	/** Takes the outline's points; offsetX..maxOffsetY become the box around them. */
	void setOutline(int[] points) {
		pointOffsets = points;
		// The box starts at the extremes so the first point sets all four; with no points they
		// stay at MAX_VALUE and MIN_VALUE.
		offsetX = offsetY = Integer.MAX_VALUE;
		maxOffsetX = maxOffsetY = Integer.MIN_VALUE;
		// points must hold whole x, y pairs, since index + 1 is read for each x.
		for (int index = 0; index < points.length; index += 2) {
			offsetX = Math.min(offsetX, points[index]);
			maxOffsetX = Math.max(maxOffsetX, points[index]);
			offsetY = Math.min(offsetY, points[index + 1]);
			maxOffsetY = Math.max(maxOffsetY, points[index + 1]);
		}
	}

	/** Puts node into the queue node target is in, just before it (where target was, once target is unlinked). */
	static void insertBefore(QueueNode node, QueueNode target) {
		// A node already in a queue is unlinked first, so it is never in two at once.
		if (node.qprevious != null) {
			node.unlinkQueue();
		}
		// target must be linked. Its old previous node now comes before node.
		node.qprevious = target.qprevious;
		node.qnext = target;
		// The neighbours are relinked only after node's own links are set, which keeps
		// node.qprevious pointing at the old neighbour.
		node.qprevious.qnext = node;
		node.qnext.qprevious = node;
	}

	/**
	 * The icon (or, with alternative set and an alternative sprite named, that one) made for the
	 * toolkit and kept in the list's sprite cache; null without one or before its sprite is
	 * downloaded.
	 */
	SpriteToolkit loadSprite(Toolkit toolkit, boolean alternative, int unused) {
		// The alternative sprite is used only when it is asked for and named; otherwise the icon
		// is used.
		int spriteId = alternative && altSprite != -1 ? altSprite : iconSprite;
		if (spriteId == -1) {
			return null;
		}
		return list.getSprite(toolkit, spriteId);
	}
}

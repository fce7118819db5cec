/**
 * Holds one item type's definition, filled from an opcode stream, and turns it into worn meshes,
 * head meshes, inventory models and 36×32 icon pixels. decode reads opcode/value pairs until a
 * zero opcode. toCert, toBought and toLent then build derived variants by copying fields from a
 * model item and a template or source item. Model, icon and variant code all go through
 * objTypeList, whose modelArchive, modelCache, language and list lookups are shared by every item.
 * When a count reaches a stack threshold, getInventoryModel and getStackVariant switch to another
 * item. Two static helpers at the end push values onto a script's int stack.
 */
public class ObjType {

	/**
	 * Shared by every item; an entry is looked up with a recolorDstPalette byte masked to 0..255
	 * and replaces the matching recolorDst value.
	 */
	public static short[] recolorPalette = new short[256];
	/**
	 * 0 by default; opcode 11 and toCert set it to 1, and renderIcon always shows the count of an
	 * item with value 1 when showCount is 2.
	 */
	public int stackability;
	public int multistackSize;
	public boolean members;
	public short[] recolorSrc;
	public short[] recolorDst;
	public short[] retextureSrc;
	public short[] retextureDst;
	/**
	 * When present, entry i takes the place of recolorDst[i], but only for indices below its own
	 * length; later indices still use recolorDst.
	 */
	public byte[] recolorDstPalette;
	public String name = "null";
	/**
	 * Ten slots filled by opcodes 100–109, parallel to stackAmount; a zero amount marks an unused
	 * slot.
	 */
	public int[] stackItems;
	public int[] stackAmount;
	/**
	 * Opcode 125 stores each as a signed byte shifted left by 2, so a byte of -3 gives -12.
	 */
	public int manWearXOffset;
	public int manWearYOffset;
	public int manWearZOffset;
	public int wearPosition3;
	public int manHead2;
	public int manHead;
	public int team;
	public int id;
	public int lentLink;
	public int boughtLink;
	/**
	 * Angles are shifted left by 3 in renderIcon before they index the trig tables or are turned
	 * into radians.
	 */
	public int xAngle2d = 0;
	public int yAngle2d = 0;
	public int zAngle2d = 0;
	public int wearPosition2;
	public int cost;
	public int maleEquip1;
	public int modelId;
	/**
	 * Opcode 114 stores a signed byte times 5, so -10 gives -50; model building adds a fixed base
	 * to it.
	 */
	public int contrast;
	public int maleEquip2;
	public int dummyItem;
	/**
	 * The base camera distance for icons; renderIcon scales it by mode and size and then
	 * multiplies it by 4.
	 */
	public int zoom2d = 2000;
	public int maleEquip3;
	/**
	 * Opcodes 7 and 8 turn an unsigned 16-bit value into a signed one, so both offsets range from
	 * -32768 to 32767.
	 */
	public int xOffset2d = 0;
	public int yOffset2d;
	public int cursor1;
	public int cursor2;
	public int cursor3;
	public int cursor4;
	public int cursor1op;
	public int wearPosition1;
	public int cursor3op;
	public int ambient;
	public int cursor4op;
	public int resizeY;
	public int womanHead;
	public int[] quests;
	public int resizeX;
	public int pickSizeShift;
	/**
	 * The owning list, which supplies the model archive, model cache, language and lookups of
	 * other item ids; it must be set before any model, icon, stack, toBought or toLent call.
	 */
	public ObjTypeList objTypeList;
	public boolean stockmarket;
	public int lentTemplate;
	public int resizeZ;
	public int boughtTemplate;
	public int minimenuColor;
	public boolean minimenuCustomized;
	public int femaleEquip2;
	public int cursor2op;
	public int womanWearXOffset;
	public int womanWearYOffset;
	public int womanWearZOffset;
	public int womanHead2;
	public int femaleEquip1;
	public int femaleEquip3;
	/**
	 * certLink, lentLink and boughtLink name the item whose sprite renderIcon draws as an overlay;
	 * the matching template field being -1 means there is no overlay.
	 */
	public int certLink;
	public int certTemplate;
	/**
	 * Filled by opcode 249, keyed by 24-bit ids, and holding IntegerNode or ObjectNode values.
	 */
	public HashTable parameters;
	/**
	 * Opcodes 30–34 and 35–39 write into indices 0–4 of these arrays without allocating them, so
	 * the arrays must already exist when those opcodes arrive.
	 */
	public String[] ops;
	public String[] iops;

	/**
	 * Returns a new 36×32 buffer in which every zero pixel that has a non-zero left, up, right or
	 * down neighbour takes the given colour. It reads only the input, so the ring is one pixel
	 * thick. A single lit pixel at (5,5) colours (4,5), (5,4), (6,5) and (5,6).
	 */
	int[] addOutline(int[] pixels, int color, int zero) {
		// 36 columns × 32 rows = 1152 pixels.
		int[] newArray = new int[1152];
		int index = 0;
		for (int y = 0; y < 32; ++y) {
			for (int x = 0; x < 36; ++x) {
				int pixel = pixels[index];
				if (pixel == 0) {
					// The x and y bounds checks stop a left or right check from wrapping onto the
					// previous or next row; all four tests give the same colour, so the order does
					// not matter.
					if (x > 0 && pixels[index - 1] != 0) {
						pixel = color;
					} else if (y > 0 && pixels[index - 36] != 0) {
						pixel = color;
					} else if (x < 35 && pixels[index + 1] != 0) {
						pixel = color;
					} else if (y < 31 && pixels[index + 36] != 0) {
						pixel = color;
					}
				}
				newArray[index++] = pixel;
			}
		}
		return newArray;
	}

	// fills empty pixels whose upper-left neighbour is set
	void addShadow(int[] pixels, int color, int zero) {
		// Works in place from the bottom-right corner. Because the upper-left neighbour has a
		// lower index, it has not been visited yet and still holds its original value, so the
		// shadow never cascades. Row 0 and column 0 are skipped because they have no upper-left
		// neighbour; a lit pixel at (3,3) shades (4,4).
		for (int y = 31; y > 0; --y) {
			int row = y * 36;
			for (int x = 35; x > 0; --x) {
				if (pixels[row + x] == 0 && pixels[row + x - 1 - 36] != 0) {
					pixels[row + x] = color;
				}
			}
		}
	}

	/**
	 * Each opcode byte is handed to the two-argument decode, which reads that opcode's payload; a
	 * zero opcode ends the definition.
	 */
	public void decode(Packet bytebuf) {
		while (true) {
			int opcode = bytebuf.readUnsignedByte();
			if (0 == opcode) {
				break;
			}
			this.decode(bytebuf, opcode);
		}
	}

	/**
	 * Each opcode reads its own payload and sets fields. An opcode not listed here reads nothing
	 * and leaves the item unchanged. Later opcodes overwrite earlier ones, except that the stack
	 * slots and the parameter table are added to.
	 */
	public void decode(Packet buffer, int opcode) {
		if (1 == opcode) {
			this.modelId = buffer.readBigSmart();
		} else if (2 == opcode) {
			this.name = buffer.readString();
		} else if (4 == opcode) {
			this.zoom2d = buffer.readUnsignedShort();
		} else if (5 == opcode) {
			this.xAngle2d = buffer.readUnsignedShort();
		} else if (6 == opcode) {
			this.yAngle2d = buffer.readUnsignedShort();
		} else if (7 == opcode) {
			this.xOffset2d = buffer.readUnsignedShort();
			// For example, 65535 becomes -1 and 32768 becomes -32768.
			if (this.xOffset2d > 32767) {
				this.xOffset2d -= 65536;
			}
		} else if (8 == opcode) {
			this.yOffset2d = buffer.readUnsignedShort();
			if (this.yOffset2d > 32767) {
				this.yOffset2d -= 65536;
			}
		} else if (11 == opcode) {
			// Flag opcodes such as this one carry no payload.
			this.stackability = 1;
		} else if (12 == opcode) {
			this.cost = buffer.readInt();
		} else if (13 == opcode) {
			this.wearPosition1 = buffer.readUnsignedByte();
		} else if (14 == opcode) {
			this.wearPosition2 = buffer.readUnsignedByte();
		} else if (15 == opcode) {
		} else if (16 == opcode) {
			this.members = true;
		} else if (18 == opcode) {
			this.multistackSize = buffer.readUnsignedShort();
		} else if (23 == opcode) {
			this.maleEquip1 = buffer.readBigSmart();
		} else if (24 == opcode) {
			this.maleEquip2 = buffer.readBigSmart();
		} else if (25 == opcode) {
			this.femaleEquip1 = buffer.readBigSmart();
		} else if (26 == opcode) {
			this.femaleEquip2 = buffer.readBigSmart();
		} else if (27 == opcode) {
			this.wearPosition3 = buffer.readUnsignedByte();
		} else if (opcode >= 30 && opcode < 35) {
			// The opcode picks the slot, so opcode 32 fills ops[2].
			this.ops[opcode - 30] = buffer.readString();
		} else if (opcode >= 35 && opcode < 40) {
			this.iops[opcode - 35] = buffer.readString();
		} else if (opcode == 40) {
			// A count byte is followed by count source/destination pairs; each new opcode 40
			// replaces both arrays.
			int count = buffer.readUnsignedByte();
			this.recolorSrc = new short[count];
			this.recolorDst = new short[count];
			for (int i = 0; i < count; ++i) {
				// The cast keeps the low 16 bits, so values above 32767 are stored as negatives.
				this.recolorSrc[i] = (short) buffer.readUnsignedShort();
				this.recolorDst[i] = (short) buffer.readUnsignedShort();
			}
		} else if (41 == opcode) {
			int count = buffer.readUnsignedByte();
			this.retextureSrc = new short[count];
			this.retextureDst = new short[count];
			for (int i = 0; i < count; ++i) {
				this.retextureSrc[i] = (short) buffer.readUnsignedShort();
				this.retextureDst[i] = (short) buffer.readUnsignedShort();
			}
		} else if (42 == opcode) {
			int count = buffer.readUnsignedByte();
			this.recolorDstPalette = new byte[count];
			for (int i = 0; i < count; ++i) {
				this.recolorDstPalette[i] = buffer.readByte();
			}
		} else if (43 == opcode) {
			this.minimenuColor = buffer.readInt();
			this.minimenuCustomized = true;
		} else if (44 == opcode) {
			// index table is built but not stored
			int mask = buffer.readUnsignedShort();
			// bitCount is the bit length of the mask rather than its number of set bits. For mask
			// 0b1011 it is 4, and the loop below builds the indices [0, 1, -1, 2], numbering set
			// bits in order and marking clear ones -1.
			int bitCount = 0;
			for (int bits = mask; bits > 0; bits >>= 1) {
				++bitCount;
			}
			byte[] recolorDstIndices = new byte[bitCount];
			byte next = 0;
			for (int i = 0; i < bitCount; ++i) {
				if ((mask & 1 << i) > 0) {
					recolorDstIndices[i] = next++;
				} else {
					recolorDstIndices[i] = -1;
				}
			}
		} else if (45 == opcode) {
			// index table is built but not stored
			int mask = buffer.readUnsignedShort();
			int bitCount = 0;
			for (int bits = mask; bits > 0; bits >>= 1) {
				++bitCount;
			}
			byte[] retextureDstIndices = new byte[bitCount];
			byte next = 0;
			for (int i = 0; i < bitCount; ++i) {
				if ((mask & 1 << i) > 0) {
					retextureDstIndices[i] = next++;
				} else {
					retextureDstIndices[i] = -1;
				}
			}
		} else if (65 == opcode) {
			this.stockmarket = true;
		} else if (78 == opcode) {
			this.maleEquip3 = buffer.readBigSmart();
		} else if (79 == opcode) {
			this.femaleEquip3 = buffer.readBigSmart();
		} else if (90 == opcode) {
			this.manHead = buffer.readBigSmart();
		} else if (91 == opcode) {
			this.womanHead = buffer.readBigSmart();
		} else if (92 == opcode) {
			this.manHead2 = buffer.readBigSmart();
		} else if (93 == opcode) {
			this.womanHead2 = buffer.readBigSmart();
		} else if (94 == opcode) {
			// The payload is read and dropped, so the next opcode is read from the right position;
			// the opcodes 127–130, 142–146, 150–154 and 161–164 below do the same.
			buffer.readUnsignedShort();
		} else if (95 == opcode) {
			this.zAngle2d = buffer.readUnsignedShort();
		} else if (96 == opcode) {
			this.dummyItem = buffer.readUnsignedByte();
		} else if (97 == opcode) {
			this.certLink = buffer.readUnsignedShort();
		} else if (98 == opcode) {
			this.certTemplate = buffer.readUnsignedShort();
		} else if (opcode >= 100 && opcode < 110) {
			// Both slot arrays are allocated on the first stack opcode, so opcode 103 fills slot 3
			// while the unfilled slots keep amount 0.
			if (this.stackItems == null) {
				this.stackItems = new int[10];
				this.stackAmount = new int[10];
			}
			this.stackItems[opcode - 100] = buffer.readUnsignedShort();
			this.stackAmount[opcode - 100] = buffer.readUnsignedShort();
		} else if (110 == opcode) {
			this.resizeX = buffer.readUnsignedShort();
		} else if (111 == opcode) {
			this.resizeY = buffer.readUnsignedShort();
		} else if (112 == opcode) {
			this.resizeZ = buffer.readUnsignedShort();
		} else if (113 == opcode) {
			this.ambient = buffer.readByte();
		} else if (114 == opcode) {
			this.contrast = buffer.readByte() * 5;
		} else if (115 == opcode) {
			this.team = buffer.readUnsignedByte();
		} else if (opcode == 121) {
			this.lentLink = buffer.readUnsignedShort();
		} else if (opcode == 122) {
			this.lentTemplate = buffer.readUnsignedShort();
		} else if (opcode == 125) {
			this.manWearXOffset = buffer.readByte() << 2;
			this.manWearYOffset = buffer.readByte() << 2;
			this.manWearZOffset = buffer.readByte() << 2;
		} else if (opcode == 126) {
			this.womanWearXOffset = buffer.readByte() << 2;
			this.womanWearYOffset = buffer.readByte() << 2;
			this.womanWearZOffset = buffer.readByte() << 2;
		} else if (127 == opcode) {
			// Each of opcodes 127–130 consumes one byte and one short and keeps neither.
			buffer.readUnsignedByte();
			buffer.readUnsignedShort();
		} else if (128 == opcode) {
			buffer.readUnsignedByte();
			buffer.readUnsignedShort();
		} else if (opcode == 129) {
			buffer.readUnsignedByte();
			buffer.readUnsignedShort();
		} else if (opcode == 130) {
			buffer.readUnsignedByte();
			buffer.readUnsignedShort();
		} else if (132 == opcode) {
			int count = buffer.readUnsignedByte();
			quests = new int[count];
			for (int i = 0; i < count; ++i) {
				quests[i] = buffer.readUnsignedShort();
			}
		} else if (134 == opcode) {
			this.pickSizeShift = buffer.readUnsignedByte();
		} else if (139 == opcode) {
			this.boughtLink = buffer.readUnsignedShort();
		} else if (140 == opcode) {
			this.boughtTemplate = buffer.readUnsignedShort();
		} else if (opcode >= 142 && opcode < 147) {
			buffer.readUnsignedShort();
		} else if (opcode >= 150 && opcode < 155) {
			buffer.readUnsignedShort();
		} else if (opcode == 156) {
		} else if (opcode == 157) {
		} else if (161 == opcode) {
			buffer.readUnsignedShort();
		} else if (162 == opcode) {
			buffer.readUnsignedShort();
		} else if (163 == opcode) {
			buffer.readUnsignedShort();
		} else if (164 == opcode) {
			buffer.readString();
		} else if (165 == opcode) {
		} else if (167 == opcode) {
		} else if (249 == opcode) {
			// Each entry is a type byte (1 means string), a 24-bit key, then a string or an int.
			// The table is created only on the first opcode 249, sized from that count through
			// BitMath.nextPowerOfTwo; a later 249 adds to the same table.
			int count = buffer.readUnsignedByte();
			if (this.parameters == null) {
				int capacity = BitMath.nextPowerOfTwo(count);
				this.parameters = new HashTable(capacity);
			}
			for (int i = 0; i < count; ++i) {
				boolean isString = buffer.readUnsignedByte() == 1;
				int key = buffer.readUnsignedTriByte();
				Node node;
				if (isString) {
					node = new ObjectNode(buffer.readString());
				} else {
					node = new IntegerNode(buffer.readInt());
				}
				this.parameters.put(node, key);
			}
		}
	}

	/**
	 * Builds a certificate variant: the look comes from model and the name, membership and cost
	 * from template, and the result always stacks. Array fields are assigned, not cloned, so they
	 * share arrays with model; fields not set here keep their decoded values.
	 */
	public void toCert(ObjType model, ObjType template) {
		this.modelId = model.modelId;
		this.zoom2d = model.zoom2d;
		this.xAngle2d = model.xAngle2d;
		this.yAngle2d = model.yAngle2d;
		this.zAngle2d = model.zAngle2d;
		this.xOffset2d = model.xOffset2d;
		this.yOffset2d = model.yOffset2d;
		this.recolorSrc = model.recolorSrc;
		this.recolorDst = model.recolorDst;
		this.recolorDstPalette = model.recolorDstPalette;
		this.retextureSrc = model.retextureSrc;
		this.retextureDst = model.retextureDst;
		this.name = template.name;
		this.members = template.members;
		this.cost = template.cost;
		this.stackability = 1;
	}

	/**
	 * Builds a bought variant with cost 0, model's icon geometry, and source's colours, equipment,
	 * head models, team, ops and parameters (shared arrays). It also keeps source's stackability.
	 * objTypeList must be set first because the language for the fifth inventory option is read
	 * from it.
	 */
	void toBought(ObjType model, ObjType source, byte zero) {
		this.cost = 0;
		this.modelId = model.modelId;
		this.zoom2d = model.zoom2d;
		this.xAngle2d = model.xAngle2d;
		this.yAngle2d = model.yAngle2d;
		this.zAngle2d = model.zAngle2d;
		this.xOffset2d = model.xOffset2d;
		this.yOffset2d = model.yOffset2d;
		this.recolorSrc = source.recolorSrc;
		this.recolorDst = source.recolorDst;
		this.recolorDstPalette = source.recolorDstPalette;
		this.retextureSrc = source.retextureSrc;
		this.retextureDst = source.retextureDst;
		this.name = source.name;
		this.members = source.members;
		this.wearPosition1 = source.wearPosition1;
		this.wearPosition2 = source.wearPosition2;
		this.wearPosition3 = source.wearPosition3;
		this.maleEquip1 = source.maleEquip1;
		this.maleEquip2 = source.maleEquip2;
		this.maleEquip3 = source.maleEquip3;
		this.femaleEquip1 = source.femaleEquip1;
		this.femaleEquip2 = source.femaleEquip2;
		this.femaleEquip3 = source.femaleEquip3;
		this.manWearXOffset = source.manWearXOffset;
		this.manWearYOffset = source.manWearYOffset;
		this.manWearZOffset = source.manWearZOffset;
		this.womanWearZOffset = source.womanWearZOffset;
		this.womanWearYOffset = source.womanWearYOffset;
		this.womanWearXOffset = source.womanWearXOffset;
		this.manHead = source.manHead;
		this.manHead2 = source.manHead2;
		this.womanHead = source.womanHead;
		this.womanHead2 = source.womanHead2;
		this.team = source.team;
		this.ops = source.ops;
		this.parameters = source.parameters;
		this.stackability = source.stackability;
		// A fresh 5-slot array is used so that writing slot 4 never changes source's iops.
		this.iops = new String[5];
		if (source.iops != null) {
			// Only slots 0–3 are copied, because slot 4 is always replaced by the localized option
			// text.
			for (int i = 0; i < 4; ++i) {
				this.iops[i] = source.iops[i];
			}
		}
		this.iops[4] = LocalizedText.boughtItemOp.get(this.objTypeList.language);
	}

	/**
	 * Builds a lent variant the same way toBought does, including cost 0 and the language lookup
	 * through objTypeList. The difference is that stackability is not copied, so it keeps this
	 * item's own value.
	 */
	public void toLent(ObjType model, ObjType source, int zero) {
		this.cost = 0;
		this.modelId = model.modelId;
		this.zoom2d = model.zoom2d;
		this.xAngle2d = model.xAngle2d;
		this.yAngle2d = model.yAngle2d;
		this.zAngle2d = model.zAngle2d;
		this.xOffset2d = model.xOffset2d;
		this.yOffset2d = model.yOffset2d;
		this.recolorSrc = source.recolorSrc;
		this.recolorDst = source.recolorDst;
		this.recolorDstPalette = source.recolorDstPalette;
		this.retextureSrc = source.retextureSrc;
		this.retextureDst = source.retextureDst;
		this.name = source.name;
		this.members = source.members;
		this.wearPosition1 = source.wearPosition1;
		this.wearPosition2 = source.wearPosition2;
		this.wearPosition3 = source.wearPosition3;
		this.maleEquip1 = source.maleEquip1;
		this.maleEquip2 = source.maleEquip2;
		this.maleEquip3 = source.maleEquip3;
		this.femaleEquip1 = source.femaleEquip1;
		this.femaleEquip2 = source.femaleEquip2;
		this.femaleEquip3 = source.femaleEquip3;
		this.manWearXOffset = source.manWearXOffset;
		this.womanWearXOffset = source.womanWearXOffset;
		this.manWearYOffset = source.manWearYOffset;
		this.womanWearYOffset = source.womanWearYOffset;
		this.manWearZOffset = source.manWearZOffset;
		this.womanWearZOffset = source.womanWearZOffset;
		this.manHead = source.manHead;
		this.manHead2 = source.manHead2;
		this.womanHead = source.womanHead;
		this.womanHead2 = source.womanHead2;
		this.team = source.team;
		this.ops = source.ops;
		this.parameters = source.parameters;
		this.iops = new String[5];
		if (source.iops != null) {
			for (int i = 0; i < 4; ++i) {
				this.iops[i] = source.iops[i];
			}
		}
		this.iops[4] = LocalizedText.lentItemOp.get(this.objTypeList.language);
	}

	/**
	 * -1 marks "none" for links, templates, models, wear positions and cursors. A resize of 128
	 * means no scaling: model and icon code treat any other value on an axis as a request to
	 * resize.
	 */
	ObjType() {
		this.stackability = 0;
		this.multistackSize = -1;
		this.members = false;
		this.cost = 1;
		this.yOffset2d = 0;
		this.stockmarket = false;
		this.cursor1 = -1;
		this.cursor2 = -1;
		this.cursor3 = -1;
		this.cursor4 = -1;
		this.cursor1op = -1;
		this.cursor3op = -1;
		this.cursor2op = -1;
		this.cursor4op = -1;
		this.wearPosition1 = -1;
		this.wearPosition3 = -1;
		this.wearPosition2 = -1;
		this.maleEquip1 = -1;
		this.maleEquip2 = -1;
		this.femaleEquip1 = -1;
		this.femaleEquip2 = -1;
		this.maleEquip3 = -1;
		this.femaleEquip3 = -1;
		this.manWearXOffset = 0;
		this.womanWearXOffset = 0;
		this.manWearYOffset = 0;
		this.womanWearYOffset = 0;
		this.manWearZOffset = 0;
		this.womanWearZOffset = 0;
		this.manHead = -1;
		this.manHead2 = -1;
		this.womanHead = -1;
		this.womanHead2 = -1;
		this.certLink = -1;
		this.certTemplate = -1;
		this.lentLink = -1;
		this.lentTemplate = -1;
		this.resizeX = 128;
		this.resizeY = 128;
		this.resizeZ = 128;
		this.ambient = 0;
		this.contrast = 0;
		this.team = 0;
		this.dummyItem = 0;
		this.pickSizeShift = 0;
		this.boughtLink = -1;
		this.boughtTemplate = -1;
		this.minimenuCustomized = false;
	}

	/**
	 * Chooses up to three worn model ids, from the override's array for that gender when one is
	 * given and otherwise from this item's own fields. If the first id is -1 there is nothing to
	 * load and the result is true. Every present id is requested even after one fails, and the
	 * result is false if any request returns false.
	 */
	public boolean areWornModelsLoaded(boolean female, AppearanceOverride override, short unused) {
		int maleId1 = 0;
		int maleId2 = 0;
		int maleId3 = 0;
		if (female) {
			if (override == null || null == override.femaleModels) {
				maleId1 = femaleEquip1;
				maleId2 = femaleEquip2;
				maleId3 = femaleEquip3;
			} else {
				maleId1 = override.femaleModels[0];
				maleId2 = override.femaleModels[1];
				maleId3 = override.femaleModels[2];
			}
		} else if (override == null || null == override.maleModels) {
			maleId1 = maleEquip1;
			maleId2 = maleEquip2;
			maleId3 = maleEquip3;
		} else {
			maleId1 = override.maleModels[0];
			maleId2 = override.maleModels[1];
			maleId3 = override.maleModels[2];
		}
		if (maleId1 == -1) {
			return true;
		}
		boolean loaded = true;
		if (!this.objTypeList.modelArchive.request(maleId1, 0, 1524506799)) {
			loaded = false;
		}
		if (maleId2 != -1 && !this.objTypeList.modelArchive.request(maleId2, 0, -1152372831)) {
			loaded = false;
		}
		if (-1 != maleId3 && !this.objTypeList.modelArchive.request(maleId3, 0, 111444405)) {
			loaded = false;
		}
		return loaded;
	}

	/**
	 * Same as areWornModelsLoaded but for the two head model ids: true when the first is -1,
	 * otherwise false if either request returns false.
	 */
	public boolean areHeadModelsLoaded(boolean female, AppearanceOverride override, int zero) {
		int headId1 = 0;
		int headId2 = 0;
		if (female) {
			if (override == null || null == override.femaleHeads) {
				headId1 = womanHead;
				headId2 = womanHead2;
			} else {
				headId1 = override.femaleHeads[0];
				headId2 = override.femaleHeads[1];
			}
		} else if (override == null || null == override.maleHeads) {
			headId1 = manHead;
			headId2 = manHead2;
		} else {
			headId1 = override.maleHeads[0];
			headId2 = override.maleHeads[1];
		}
		if (-1 == headId1) {
			return true;
		}
		boolean loaded = true;
		if (!this.objTypeList.modelArchive.request(headId1, 0, 281980147)) {
			loaded = false;
		}
		if (headId2 != -1 && !this.objTypeList.modelArchive.request(headId2, 0, 675624357)) {
			loaded = false;
		}
		return loaded;
	}

	/**
	 * Returns a model for this item, built once and then cached in objTypeList.modelCache under
	 * the key id | toolkit.getCacheIndex << 29. Returns null when the item's mesh cannot be
	 * loaded. An animation or non-zero scale is applied to a copy, so the cached model itself is
	 * never animated or scaled.
	 */
	public ModelToolkit getInventoryModel(Toolkit toolkit, int flags, int count, PlayerDef playerDef, Animation animation, int offsetX, int offsetY, int offsetZ, int scale, int zero) {
		if (this.stackItems != null && count > 1) {
			int stackId = -1;
			// All ten slots are scanned and the last slot whose non-zero amount is at most count
			// wins. With amounts {2, 5, 10, 0, …} and count 7, slot 1 is chosen.
			for (int i = 0; i < 10; ++i) {
				if (count >= this.stackAmount[i] && this.stackAmount[i] != 0) {
					stackId = this.stackItems[i];
				}
			}
			if (-1 != stackId) {
				// The recursive call passes count 1, so the stack item never redirects again.
				return this.objTypeList.list(stackId, 1588761675).getInventoryModel(toolkit, flags, 1, playerDef, animation, offsetX, offsetY, offsetZ, scale, 1159661275);
			}
		}
		int key = flags;
		if (animation != null) {
			key |= animation.getFlags((byte) -48);
		}
		ModelToolkit modelToolkit;
		synchronized (this.objTypeList.modelCache) {
			modelToolkit = (ModelToolkit) this.objTypeList.modelCache.get(this.id | toolkit.getCacheIndex << 29);
		}
		// A cached model is rebuilt when getMissingFlags reports flags it lacks; the old flags are
		// merged into key so the rebuilt model serves both the earlier and the current requests.
		if (modelToolkit == null || toolkit.getMissingFlags(modelToolkit.m(), key) != 0) {
			if (null != modelToolkit) {
				key = toolkit.mergeFlags(key, modelToolkit.m());
			}
			int modelFlags = key;
			// The flags are chosen from what the steps below will do: 0x8000 for retexturing,
			// 0x4000 for recolouring (player colours included), and bits 1, 2 and 4 for each axis
			// whose resize differs from 128.
			if (this.retextureSrc != null) {
				modelFlags |= 0x8000;
			}
			if (recolorSrc != null || null != playerDef) {
				modelFlags |= 0x4000;
			}
			if (128 != resizeX) {
				modelFlags |= 1;
			}
			if (128 != resizeY) {
				modelFlags |= 2;
			}
			if (128 != resizeZ) {
				modelFlags |= 4;
			}
			Mesh mesh = Mesh.fromJs5(this.objTypeList.modelArchive, this.modelId, 0);
			if (mesh == null) {
				return null;
			}
			// Meshes older than version 13 are scaled by 2 before use; every mesh load in this
			// class does the same.
			if (mesh.version < 13) {
				mesh.scale(2);
			}
			modelToolkit = toolkit.createModel(mesh, modelFlags, objTypeList.modelFeatures, ambient + 64, contrast + 850);
			if (resizeX != 128 || 128 != resizeY || resizeZ != 128) {
				modelToolkit.oa(resizeX, resizeY, resizeZ);
			}
			if (null != recolorSrc) {
				for (int i = 0; i < recolorSrc.length; ++i) {
					// The palette entry is used only where recolorDstPalette has index i;
					// otherwise recolorDst[i] is used.
					if (recolorDstPalette != null && i < recolorDstPalette.length) {
						modelToolkit.X(recolorSrc[i], recolorPalette[recolorDstPalette[i] & 0xFF]);
					} else {
						modelToolkit.X(recolorSrc[i], recolorDst[i]);
					}
				}
			}
			if (null != retextureSrc) {
				for (int i = 0; i < retextureSrc.length; ++i) {
					modelToolkit.W(retextureSrc[i], retextureDst[i]);
				}
			}
			if (playerDef != null) {
				// For each of the ten player colour slots, every source colour is mapped to the
				// target chosen by the player's colour index; an index past the end of a target
				// list is skipped.
				for (int i = 0; i < 10; ++i) {
					for (int j = 0; j < PlayerRecolorSource.sourceColors[i].length; ++j) {
						if (playerDef.colors[i] < GzipDecompressor.recolorTargets[i][j].length) {
							modelToolkit.X(PlayerRecolorSource.sourceColors[i][j], GzipDecompressor.recolorTargets[i][j][playerDef.colors[i]]);
						}
					}
				}
			}
			modelToolkit.KA(key);
			synchronized (this.objTypeList.modelCache) {
				this.objTypeList.modelCache.put(modelToolkit, this.id | toolkit.getCacheIndex << 29);
			}
		}
		// The copy is made before the animation or scale is applied, so the cached model is left
		// as it was.
		if (animation != null || scale != 0) {
			modelToolkit = modelToolkit.copy((byte) 1, key, true);
			if (animation != null) {
				animation.apply(modelToolkit, 0);
			}
			if (scale != 0) {
				modelToolkit.PA(offsetX, offsetY, offsetZ, scale);
			}
		}
		modelToolkit.KA(flags);
		return modelToolkit;
	}

	/**
	 * Draws this item into the toolkit's current render target and returns 36×32 pixels, or null
	 * if the mesh, the model or a needed overlay sprite is not ready. Colours are applied to the
	 * mesh itself, not to a cached model. mode picks zoom and outlines, shadowColor 0 means no
	 * shadow, and showCount controls the count text.
	 */
	public int[] renderIcon(Toolkit toolkit, Toolkit toolkit2, int count, int mode, int shadowColor, boolean large, int showCount, FontToolkit font, PlayerDef playerDef, int unused) {
		Mesh mesh = Mesh.fromJs5(this.objTypeList.modelArchive, this.modelId, 0);
		if (mesh == null) {
			return null;
		}
		if (mesh.version < 13) {
			mesh.scale(2);
		}
		if (this.recolorSrc != null) {
			for (int i = 0; i < this.recolorSrc.length; ++i) {
				if (this.recolorDstPalette != null && i < this.recolorDstPalette.length) {
					mesh.recolor(this.recolorSrc[i], recolorPalette[this.recolorDstPalette[i] & 0xFF]);
				} else {
					mesh.recolor(this.recolorSrc[i], this.recolorDst[i]);
				}
			}
		}
		if (null != this.retextureSrc) {
			for (int i = 0; i < this.retextureSrc.length; ++i) {
				mesh.retexture(this.retextureSrc[i], this.retextureDst[i]);
			}
		}
		if (playerDef != null) {
			for (int i = 0; i < 10; ++i) {
				for (int j = 0; j < PlayerRecolorSource.sourceColors[i].length; ++j) {
					if (playerDef.colors[i] < GzipDecompressor.recolorTargets[i][j].length) {
						mesh.recolor(PlayerRecolorSource.sourceColors[i][j], GzipDecompressor.recolorTargets[i][j][playerDef.colors[i]]);
					}
				}
			}
		}
		// Bits 1, 2 and 4 are added together when any axis is resized, matching the per-axis bits
		// used in getInventoryModel.
		int flags = 2048;
		boolean resized = false;
		if (this.resizeX != 128 || this.resizeY != 128 || this.resizeZ != 128) {
			resized = true;
			flags |= 7;
		}
		ModelToolkit modelToolkit = toolkit.createModel(mesh, flags, 64, 64 + ambient, 768 + contrast);
		if (!modelToolkit.isReady()) {
			return null;
		}
		if (resized) {
			modelToolkit.oa(this.resizeX, this.resizeY, this.resizeZ);
		}
		SpriteToolkit overlay = null;
		// A certificate draws the certLink item's icon with count 10 and mode 1, while lent and
		// bought items draw their link's icon with this call's count, mode and shadow. Only the
		// first matching template is used.
		if (-1 != certTemplate) {
			overlay = this.objTypeList.getSprite(toolkit, toolkit2, certLink, 10, 1, 0, true, true, 0, font, playerDef, 2119408582);
			if (null == overlay) {
				return null;
			}
		} else if (-1 != lentTemplate) {
			overlay = this.objTypeList.getSprite(toolkit, toolkit2, lentLink, count, mode, shadowColor, false, true, 0, font, playerDef, 2132434118);
			if (null == overlay) {
				return null;
			}
		} else if (this.boughtTemplate != -1) {
			overlay = this.objTypeList.getSprite(toolkit, toolkit2, boughtLink, count, mode, shadowColor, false, true, 0, font, playerDef, 2099927629);
			if (null == overlay) {
				return null;
			}
		}
		int zoom;
		// With zoom2d 2000, a large icon gives 3000 << 2 = 12000, mode 2 gives 2080 << 2 = 8320,
		// and any other case gives 8000.
		if (large) {
			zoom = (int) (this.zoom2d * 1.5) << 2;
		} else if (mode == 2) {
			zoom = (int) (1.04 * this.zoom2d) << 2;
		} else {
			zoom = this.zoom2d << 2;
		}
		// The toolkit's projection is saved here and restored right after the model is rendered,
		// so the caller's projection is unchanged.
		Matrix4f savedProjection = toolkit.getProjectionMatrix();
		Matrix4f projection = toolkit.createProjection();
		projection.setProjection(16.0F, 16.0F, 512.0F, 512.0F, 50.0F, 2.14748365E9F, toolkit.getRenderTarget().getWidth(), toolkit.getRenderTarget().getHeight());
		toolkit.setProjectionMatrix(projection);
		toolkit.setViewport(0, 0, toolkit.getRenderTarget().getWidth(), toolkit.getRenderTarget().getHeight());
		Matrix43f cameraMatrix = new Matrix43f();
		toolkit.setCameraMatrix(cameraMatrix);
		// Each intensity is 0.95 plus a random value below 0.1, so icons get slightly different
		// lighting on each render.
		toolkit.IA(0.95f + (float) (Math.random() / 10.0D));
		toolkit.m(16777215, 0.95f + (float) (Math.random() / 10.0D), 0.95f + (float) (Math.random() / 10.0D), -50.0F, -10.0F, -50.0F);
		Matrix43f ObjType_worldMatrix = toolkit.getScratchMatrix();
		ObjType_worldMatrix.setRotation(0.0F, 0.0F, 1.0F, TrigTables.toRadians(-this.zAngle2d << 3));
		ObjType_worldMatrix.rotate(0.0F, 1.0F, 0.0F, TrigTables.toRadians(this.yAngle2d << 3));
		// Camera height and depth come from zoom times the sine and cosine of the x angle (angle
		// shifted left by 3), with each product shifted right by 14 bits; the 2D offsets are
		// multiplied by 4.
		ObjType_worldMatrix.translate(this.xOffset2d << 2, (zoom * TrigTables.sineTable[this.xAngle2d << 3] >> 14) - modelToolkit.YA() / 2 + (this.yOffset2d << 2), (this.yOffset2d << 2) + (TrigTables.cosineTable[this.xAngle2d << 3] * zoom >> 14));
		ObjType_worldMatrix.rotate(1.0F, 0.0F, 0.0F, TrigTables.toRadians(this.xAngle2d << 3));
		toolkit.ba(2, 0);
		toolkit.L();
		toolkit.B(0, 0, 36, 32, 0, 0);

		modelToolkit.render(ObjType_worldMatrix, null, 1);
		toolkit.setProjectionMatrix(savedProjection);

		int[] pixels = toolkit.az(0, 0, 36, 32);
		// Mode 1 adds one outline ring, and mode 2 adds a second ring, in colour -1, around the
		// first; each pass returns a new buffer.
		if (mode >= 1) {
			pixels = addOutline(pixels, -16777214, 1084708512);
			if (mode >= 2) {
				pixels = addOutline(pixels, -1, 1084708512);
			}
		}
		if (shadowColor != 0) {
			addShadow(pixels, shadowColor,  -752991989);
		}
		// Lent and bought overlays are drawn before the item's sprite so they sit underneath it,
		// while the certificate overlay below is drawn over it.
		if (-1 != lentTemplate) {
			overlay.draw(0, 0);
		} else if (-1 != boughtTemplate) {
			overlay.draw(0, 0);
		}
		SpriteToolkit sprite = toolkit.createRenderSprite(pixels, 0, 36, 36, 32);
		sprite.draw(0, 0);
		if (-1 != certTemplate) {
			overlay.draw(0, 0);
		}
		// && binds tighter than ||, so showCount 1 always draws the count, and showCount 2 draws
		// it only when count is not -1 and the item stacks or count is not 1. A non-stacking item
		// with count 1 gets no text.
		if (showCount == 1 || 2 == showCount && (1 == stackability || 1 != count) && count != -1) {
			font.drawText(VarnTypeList.formatAmount(count, this.objTypeList.language, -975186844), 0, 9, -256, -16777215, (byte) -75);
		}
		pixels = toolkit.az(0, 0, 36, 32);
		// Pixels whose RGB is zero become fully 0, and every other pixel gets alpha 0xFF.
		for (int i = 0; i < pixels.length; ++i) {
			if ((pixels[i] & 0xFFFFFF) == 0) {
				pixels[i] = 0;
			} else {
				pixels[i] |= 0xFF000000;
			}
		}
		return pixels;
	}

	/**
	 * Uses the same last-matching-slot rule as getInventoryModel. Returns this when there are no
	 * stack slots, when count is 1 or less, or when no slot's amount is reached.
	 */
	public ObjType getStackVariant(int count, int zero) {
		if (this.stackItems != null && count > 1) {
			int stackId = -1;
			for (int i = 0; i < 10; ++i) {
				if (count >= this.stackAmount[i] && this.stackAmount[i] != 0) {
					stackId = this.stackItems[i];
				}
			}
			if (stackId != -1) {
				return this.objTypeList.list(stackId, 689844262);
			}
			return this;
		}
		return this;
	}

	public void reset() {
	}

	/**
	 * Returns defaultValue when there is no table or no entry for key; the entry is cast to
	 * IntegerNode, so key must have been stored with the int form of opcode 249.
	 */
	public int getIntParam(int key, int defaultValue) {
		if (parameters == null) {
			return defaultValue;
		} else {
			IntegerNode node = (IntegerNode) parameters.get(key);
			return node == null ? defaultValue : node.value;
		}
	}

	/**
	 * The entry is cast to ObjectNode and its getNpc value to String, so key must have been stored
	 * with the string form of opcode 249.
	 */
	public String getStringParam(int key, String defaultValue) {
		if (parameters == null) {
			return defaultValue;
		} else {
			ObjectNode node = (ObjectNode) parameters.get(key);
			return node == null ? defaultValue : (String) node.getNpc;
		}
	}

	/**
	 * Builds the worn mesh from one to three parts, using the override's ids for that gender when
	 * present. Returns null when the first id is -1 or its mesh cannot be loaded. The third part
	 * is used only when a second one exists.
	 */
	public Mesh getWornModel(boolean female, AppearanceOverride override, byte unused) {
		int partId1 = 0;
		int partId2 = 0;
		int partId3 = 0;
		if (female) {
			if (override != null && override.femaleModels != null) {
				partId1 = override.femaleModels[0];
				partId2 = override.femaleModels[1];
				partId3 = override.femaleModels[2];
			} else {
				partId1 = this.femaleEquip1;
				partId2 = this.femaleEquip2;
				partId3 = this.femaleEquip3;
			}
		} else if (null != override && null != override.maleModels) {
			partId1 = override.maleModels[0];
			partId2 = override.maleModels[1];
			partId3 = override.maleModels[2];
		} else {
			partId1 = this.maleEquip1;
			partId2 = this.maleEquip2;
			partId3 = this.maleEquip3;
		}
		if (-1 == partId1) {
			return null;
		}
		Mesh mesh = Mesh.fromJs5(this.objTypeList.modelArchive, partId1, 0);
		if (mesh == null) {
			return null;
		}
		if (mesh.version < 13) {
			mesh.scale(2);
		}
		if (partId2 != -1) {
			Mesh secondMesh = Mesh.fromJs5(this.objTypeList.modelArchive, partId2, 0);
			if (secondMesh.version < 13) {
				secondMesh.scale(2);
			}
			if (partId3 != -1) {
				Mesh thirdMesh = Mesh.fromJs5(this.objTypeList.modelArchive, partId3, 0);
				if (thirdMesh.version < 13) {
					thirdMesh.scale(2);
				}
				Mesh[] meshes = {mesh, secondMesh, thirdMesh};
				mesh = new Mesh(meshes, 3);
			} else {
				Mesh[] meshes = {mesh, secondMesh};
				mesh = new Mesh(meshes, 2);
			}
		}
		// Only the offsets for the requested gender are applied, and only when at least one of the
		// three is non-zero.
		if (!female && (manWearXOffset != 0 || this.manWearYOffset != 0 || this.manWearZOffset != 0)) {
			mesh.translate(this.manWearXOffset, this.manWearYOffset, this.manWearZOffset);
		}
		if (female && (this.womanWearXOffset != 0 || this.womanWearYOffset != 0 || womanWearZOffset != 0)) {
			mesh.translate(this.womanWearXOffset, this.womanWearYOffset, this.womanWearZOffset);
		}
		// Override recolours and retextures replace the destination arrays but are indexed by this
		// item's source positions, so they must be at least as long as recolorSrc and
		// retextureSrc. Unlike the icon and inventory paths, recolorDstPalette is not used here.
		if (this.recolorSrc != null) {
			short[] colors = null;
			if (null != override && null != override.recolors) {
				colors = override.recolors;
			} else {
				colors = this.recolorDst;
			}
			for (int i = 0; i < this.recolorSrc.length; ++i) {
				mesh.recolor(this.recolorSrc[i], colors[i]);
			}
		}
		if (null != this.retextureSrc) {
			short[] textures = null;
			if (override != null && null != override.retextures) {
				textures = override.retextures;
			} else {
				textures = this.retextureDst;
			}
			for (int i = 0; i < this.retextureSrc.length; ++i) {
				mesh.retexture(this.retextureSrc[i], textures[i]);
			}
		}
		return mesh;
	}

	/**
	 * Builds the head mesh from one or two parts, chosen from the override for that gender when
	 * present. Returns null only when the first id is -1, and then applies the same recolour and
	 * retexture rules as getWornModel.
	 */
	public Mesh getHeadModel(boolean female, AppearanceOverride override, int unused) {
		int headId1 = 0;
		int headId2 = 0;
		if (female) {
			if (null != override && null != override.femaleHeads) {
				headId1 = override.femaleHeads[0];
				headId2 = override.femaleHeads[1];
			} else {
				headId1 = this.womanHead;
				headId2 = this.womanHead2;
			}
		} else if (null != override && null != override.maleHeads) {
			headId1 = override.maleHeads[0];
			headId2 = override.maleHeads[1];
		} else {
			headId1 = this.manHead;
			headId2 = this.manHead2;
		}
		if (headId1 == -1) {
			return null;
		}
		else {
			Mesh mesh = Mesh.fromJs5(this.objTypeList.modelArchive, headId1, 0);
			if (mesh.version < 13) {
				mesh.scale(2);
			}
			if (-1 != headId2) {
				Mesh secondMesh = Mesh.fromJs5(this.objTypeList.modelArchive, headId2, 0);
				if (secondMesh.version < 13) {
					secondMesh.scale(2);
				}
				Mesh[] meshes = {mesh, secondMesh};
				mesh = new Mesh(meshes, 2);
			}
			if (this.recolorSrc != null) {
				short[] colors = null;
				if (null != override && null != override.recolors) {
					colors = override.recolors;
				} else {
					colors = this.recolorDst;
				}
				for (int i = 0; i < this.recolorSrc.length; ++i) {
					mesh.recolor(this.recolorSrc[i], colors[i]);
				}
			}
			if (null != this.retextureSrc) {
				short[] textures = null;
				if (null != override && null != override.retextures) {
					textures = override.retextures;
				} else {
					textures = this.retextureDst;
				}
				for (int i = 0; i < this.retextureSrc.length; ++i) {
					mesh.retexture(this.retextureSrc[i], textures[i]);
				}
			}
			return mesh;
		}
	}

	// pushes the number of open components, counting the main interface if one is set
	static void pushComponentCount(ScriptState state) {
		int count = GameClient.getComponentNodeCache.size(1813343990);
		if (-1 != GameClient.getInterfaceIndex) {
			count++;
		}
		// Pre-incrementing intOffset and writing at the new offset minus one stores the value in
		// the old top slot, so the stack grows by one.
		state.intStack[++state.intOffset - 1] = count;
	}

	// replaces the quest id on top of the stack with a value of that quest
	static void pushQuestValue(ScriptState state) {
		// The quest id on top is overwritten in place, so the stack depth is unchanged.
		state.intStack[state.intOffset - 1] = QuestTypes.questTypeList.get(state.intStack[state.intOffset - 1]).value;
	}
}

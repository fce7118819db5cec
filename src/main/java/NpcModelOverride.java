/**
 * Holds model ids with recolor and retexture arrays, either copied from an NPC type or taken as
 * given along with a key. It also decodes a positioned element followed by two ints into a height
 * range element, and has static helpers that disconnect and format a time as a date.
 */
public class NpcModelOverride {

	public int[] modelIds;

	public short[] recolors;

	public short[] retextures;

	public long key;

	public NpcModelOverride(
			NPCType NPCType,
			boolean customModel
	) {
		// customModel selects the type's models over its headModels. Copying into fresh arrays
		// means later edits here leave the NPC type unchanged.
		if (customModel) {
			modelIds = new int[NPCType.models.length];
			System.arraycopy(NPCType.models, 0, modelIds, 0, modelIds.length);
		} else {
			modelIds = new int[NPCType.headModels.length];
			System.arraycopy(NPCType.headModels, 0, modelIds, 0, modelIds.length);
		}
		// Each array stays null when the type has none; only the destination arrays are copied.
		if (null != NPCType.recolorDst) {
			recolors = new short[NPCType.recolorDst.length];
			System.arraycopy(NPCType.recolorDst, 0, recolors, 0, recolors.length);
		}
		if (null != NPCType.retextureDst) {
			retextures = new short[NPCType.retextureDst.length];
			System.arraycopy(NPCType.retextureDst, 0, retextures, 0, retextures.length);
		}
	}

	/**
	 * Unlike the other constructor, this one stores the caller's arrays directly, so both sides
	 * share them.
	 */
	public NpcModelOverride(long KEY, int[] modelIds, short[] RECOLORS, short[] RETEXTURES) {
		key = KEY;
		this.modelIds = modelIds;
		recolors = RECOLORS;
		retextures = RETEXTURES;
	}

	public static PositionedElement decodeSpawnInfo(final Packet BUFFER) {
		final PositionedElement ELEMENT = ClientFlags.readPositionedElement(BUFFER);
		// Read order is fixed: the element's fields first, then minimum and maximum as two ints.
		final int MIN_HEIGHT = BUFFER.readInt();
		final int MAX_HEIGHT = BUFFER.readInt();
		return new HeightRangeElement(ELEMENT.textAlignment, ELEMENT.alignment, ELEMENT.x, ELEMENT.y, ELEMENT.width, ELEMENT.height, ELEMENT.paddingLeft, ELEMENT.paddingTop, ELEMENT.depth, MIN_HEIGHT, MAX_HEIGHT);
	}

	static void runDisconnect(ScriptState SCRIPT_STATE) {
		ScriptOps.disconnect();
	}

	// formats the given time as dd/mm/yy
	static String formatDate(long time) {
		Toolkit.setCalendarTime(time);
		final int DAY = CalendarHolder.calendar.get(5);
		final int MONTH = CalendarHolder.calendar.get(2) + 1;
		final int YEAR = CalendarHolder.calendar.get(1);
		// Starting with a String makes every following + a concatenation rather than integer
		// addition. Tens and units digits pad day and month to two places (day 7 prints "07"), and
		// YEAR % 100 keeps only the last two digits of the year. The month is read from field 2
		// and shifted up by one before printing.
		return Integer.toString(DAY / 10) + DAY % 10 + "/" + MONTH / 10 + MONTH % 10 + "/" + YEAR % 100 / 10 + YEAR % 10;
	}
}

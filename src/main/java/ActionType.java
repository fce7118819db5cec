/**
 * Holds shared static state: named ActionType slots, two Js5 archive handles and a varp bit type
 * list, all null until something assigns them. Each instance carries only an int id. The one
 * method is a static helper that hands a byte range to the Whirlpool digest and returns the digest
 * bytes.
 */
public class ActionType {
	static ActionType BIG_SMART;
	static ActionType CODEC;
	static ActionType DEFINITION;
	static ActionType DUAL_VALUE;
	static ActionType EXTENDED;
	static ActionType EXTENDED_MULTI_VALUE;
	static ActionType HEIGHT_RANGE;
	static ActionType MINIMAP_DELAY;
	static ActionType MULTI_VALUE;
	static ActionType POSITIONER;
	static ActionType RASTER;
	static ActionType READER;
	static ActionType SECONDARY_DUAL_VALUE;
	static ActionType SPAWN_INFO;
	static ActionType SPOT_ANIM;
	static ActionType TEXT;
	static ActionType TYPE_0;
	static ActionType TYPE_1;
	static ActionType TYPE_2;
	static ActionType TYPE_3;
	static ActionType TYPE_4;
	static ActionType TYPE_5;
	static ActionType TYPE_6;
	static ActionType TYPE_7;
	static ActionType TYPE_8;
	static ActionType TYPE_9;
	static Js5 archive;
	int id;
	static Js5 quickchatJS5;
	static VarpBitTypeList varpBitTypeList;

	public ActionType() {
	}

	/** The Whirlpool digest of length bytes of data from offset (Whirlpool.digest). */
	static byte[] computeWhirlpool(byte[] data, int offset, int length) {
		return Whirlpool.digest(data, offset, length);
	}
}

public class HslTable {
	static int[] HSL_TABLE;

	public HslTable() {
	}

	/** Queues a component's tint as a packed HSL (IF_SETHSL): hue << 10 | saturation << 7 | lightness. */
	static void setValue(int componentHash, int hsl) {
		TypedKeyNode change = NodeLookup.getOrCreate(TypedKeyNode.KIND_TINT, componentHash);
		change.submit();
		// For example, hue 10, saturation 3 and lightness 64 give 10 << 10 | 3 << 7 | 64 = 10688.
		change.type = hsl;
	}
}

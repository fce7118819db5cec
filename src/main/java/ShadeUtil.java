public class ShadeUtil {

	public ShadeUtil() {
	}

	/**
	 * A 16-bit colour (hue, saturation and value: see ScriptUtilOps.getHSVFromHSL) with its value
	 * scaled by light / 128 and kept within 2..126.
	 */
	static int scaleBrightness(int colour, int light, int unused) {
		// Only the low 7 bits are the value. Example: value 100 at light 64 gives 100 * 64 >> 7 =
		// 50.
		int value = (colour & 127) * light >> 7;
		value = value < 2 ? 2 : value > 126 ? 126 : value;
		// Bits 7 to 15 (hue and saturation) pass through unchanged. Bits above 16 are dropped.
		return colour & 0xff80 | value;
	}
}

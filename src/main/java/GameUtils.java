/**
 * Static helpers with no shared state: one scales a colour's brightness with clamping, one reads a
 * positioned element plus three values into a spawn element, one resets text state only while not
 * connecting, and one is a script step that pops two longs and jumps by the current operand when
 * they differ.
 */
public class GameUtils {

	GameUtils() throws Throwable {
		throw new Error();
	}

	public static int scaleColorBrightness(int colour, int brightness, int unused) {
		if (-1 == colour) {
			return 12345678;
		}
		// The low seven bits are scaled by brightness/128 and clamped to 2..126, while bits 7-15
		// pass through unchanged. For example, 0x1234 at brightness 64 gives 52*64>>7 = 26, so the
		// result is 0x1200 + 26 = 0x121A.
		brightness = (colour & 0x7f) * brightness >> 7;
		if (brightness < 2) {
			brightness = 2;
		} else if (brightness > 126) {
			brightness = 126;
		}
		return (colour & 0xff80) + brightness;
	}

	public static PositionedElement readSpawnInfo(Packet buffer) {
		PositionedElement positioned = ClientFlags.readPositionedElement(buffer);

		int first = buffer.readInt();
		int second = buffer.readInt();
		int third = buffer.readBigSmart();

		return new PositionedSpawnElement(positioned.textAlignment, positioned.alignment, positioned.x, positioned.y, positioned.width, positioned.height, positioned.paddingLeft,
				positioned.paddingTop, positioned.depth, first, second, third);
	}

	static void resetTrackState() {
		if (MenuUtil.isNotConnecting(-1423487502)) {
			if (ScriptUtils.textLines == null) {
				MouseDefaults.initFontMetrics();
			}
			ScriptUtils.visible = true;
			ScriptUtils.textOffset = 0;
		}
	}

	static void branchIfLongsDiffer(ScriptState state) {
		state.longOffset -= 2;

		if (state.longStack[state.longOffset + 1] != state.longStack[state.longOffset]) {
			state.instructionIndex += state.intOperands[state.instructionIndex];
		}
	}
}

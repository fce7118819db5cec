/**
 * A bounding shape that is also a doubly linked list node: unlink joins previous and next to each
 * other and clears both links, and does nothing when previous is null. The static helpers need no
 * instance: they pick x, y, 7 - x or 7 - y from the low two bits of rotation, read an entry only
 * inside the enabled SoundRange id window, clamp the low seven colour bits to 2–126 while keeping
 * the upper bits, build epoch milliseconds on one shared calendar cleared first, and pass the
 * selected script target to ResourceLoader.
 */
public class LinkedBoundingShape extends BoundingShape {
	public LinkedBoundingShape previous;
	public LinkedBoundingShape next;
	public static ModelGroupSettings modelGroupSettings;

	public void unlink(int unused) {
		if (this.previous != null) {
			this.previous.next = this.next;
			this.next.previous = this.previous;
			this.next = null;
			this.previous = null;
		}

	}

	public static int rotateCoordinate(int x, int y, int rotation, byte unused) {
		rotation &= 3;
		if (rotation == 0) {
			return x;
		} else if (1 == rotation) {
			return y;
		} else {
			return 2 == rotation ? 7 - x : 7 - y;
		}
	}

	public static FlaggedEntry getCachedEntry(int id, int unused) {
		return SoundRange.enabled && id >= SoundRange.minId && id <= SoundRange.maxId ? SoundRange.entries[id - SoundRange.minId] : null;
	}

	public static int scaleBrightness(int colour, int scale, int unused) {
		scale = scale * (colour & 127) >> 7;
		if (scale < 2) {
			scale = 2;
		} else if (scale > 126) {
			scale = 126;
		}

		return (colour & 65408) + scale;
	}

	public static long toTimeMillis(int second, int minute, int hour, int day, int month, int year) {
		CalendarHolder.calendar.clear();
		CalendarHolder.calendar.set(year, month, day, hour, minute, second);
		return CalendarHolder.calendar.getTime().getTime();
	}

	static void invokeWidgetAction(ScriptState scriptState) {
		ComponentTarget componentTarget = scriptState.firstSelected ? scriptState.firstTarget : scriptState.secondTarget;
		Component component = componentTarget.component;
		Widget widget = componentTarget.widget;
		ResourceLoader.setLinkedComponent(component, widget, scriptState, 1927832438);
	}
}

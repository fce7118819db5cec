/**
 * Static predicates that test integer flag words against fixed bit masks. The simple ones test one
 * mask, and the compound ones join them with | (both sides evaluated) and || (stops early).
 * Several of them also depend on whether a second mask has any of the bits 0x37.
 */
public class CollisionFlags
{
	static boolean canMoveTo(int flagsOfFrom, int flagsOfTo) {
		return isBlockedMain(flagsOfFrom) || isBlockedWalk(flagsOfFrom, flagsOfTo);
	}

	static boolean isSolidA(int flags) {
		return (flags & 0x21) != 0;
	}

	static boolean isSolidB(int flags) {
		return (flags & 0x22) != 0;
	}

	static boolean isSolidC(int flags) {
		return (flags & 0x34) != 0;
	}

	static boolean isSolidD(int flags) {
		return (flags & 0x37) != 0;
	}

	static boolean isBlockingRoof(int flags) {
		// 544 equals 0x220, so the first test needs both bits 0x200 and 0x20 set, while the second
		// needs either 0x10 or 0x8; flags 0x220 and flags 0x08 both give true.
		return (flags & 0x220) == 544 | (flags & 0x18) != 0;
	}

	static boolean isBlockingBridge(int flags) {
		return (flags & 0x100100) != 0;
	}

	static boolean isNeverBlocked() {
		return false;
	}

	static boolean isObjectBlockedA(int flags) {
		return (flags & 0x10) != 0;
	}

	static boolean isObjectBlockedB(int flags) {
		return (flags & 0x8000) != 0;
	}

	static boolean isBlockingFloor(int flags) {
		return (flags & 0x10000) != 0;
	}

	static boolean isBlockingWall(int flags, int wallMask) {
		return (flags & 0x800) != 0 && (wallMask & 0x37) != 0;
	}

	static boolean isWalkBlockedA(int flags) {
		return (flags & 0x800) != 0;
	}

	static boolean isWalkBlockedB(int flags) {
		return (flags & 0x800) != 0;
	}

	static boolean isWalkBlockedC(int flags) {
		return (flags & 0x800) != 0;
	}

	static boolean isBlockedCombined(int flagsA, int flagsB) {
		return (isSolidA(flagsA) | isSolidB(flagsA) | isSolidC(flagsA)) & isNoWalk(flagsA);
	}

	static boolean isBlockedRoof(int roofFlags, int wallMask) {
		boolean roof = (roofFlags & 0x2000) != 0 | isBlockingRoof(roofFlags) | isBlockingFloor(roofFlags);
		// Both a roof or floor condition and the wall condition must hold, so a wallMask without
		// any of the bits 0x37 always yields false.
		return roof & isBlockingWall(roofFlags, wallMask);
	}

	static boolean isBlockedRoofOrWall(int flags, int wallMask) {
		// Because | binds tighter than ||, bit 0x10000 and the roof test are evaluated together
		// before isBlockedRoof is tried.
		if ((flags & 0x10000) != 0 | isBlockingRoof(flags) || isBlockedRoof(flags, wallMask)) {
			return true;
		} else if ((wallMask & 0x37) == 0 && isBlockedWalk(flags, wallMask)) {
			return true;
		}

		return false;
	}

	static boolean isBlockedObject(int flags, int wallMask) {
		return isObjectBlockedA(flags) & isWalkBlockedC(flags);
	}

	static boolean isBlockedBridge(int flags, int wallMask) {
		return ((flags & 0x70000) != 0) | isSolidA(flags) || isBlockedCombined(flags, wallMask);
	}

	static boolean isBlockedWalk(int flags, int wallMask) {
		// Bit 0x800 is required first. After that, any of the masks 0xb000, 0x84080 or 0x100100
		// suffices, and the roof and floor tests count only when wallMask has none of the bits
		// 0x37. Example: flags 0x1800 gives true, while 0x1000 gives false.
		return isWalkBlockedA(flags) && ((flags & 0xb000) != 0 | isBlockedMain(flags) | isBlockingBridge(flags) || ((wallMask & 0x37) == 0 && (isBlockingRoof(flags) | isBlockingFloor(flags))));
	}

	static boolean isBlockedFloor(int flags, int wallMask) {
		return ((flags & 0x70000) != 0) | isSolidC(flags) || isBlockedCombined(flags, wallMask);
	}

	static boolean isBlockedDoor(int flags, int wallMask) {
		return (flags & 0x40000) != 0 | isBlockingBridge(flags) || isBlockedWalk(flags, wallMask);
	}

	static boolean isLinkedBelow(int flags) {
		return (flags & 0x180) != 0;
	}

	static boolean isLinkedAbove(int flags) {
		return (flags & 0x20) != 0;
	}

	static boolean isOccupied(int flags) {
		return (flags & 0x400) != 0;
	}

	static boolean isBlockedRange(int flags, int wallMask) {
		return (flags & 0x800) != 0 | isObjectBlockedB(flags) || isBlockedWalk(flags, wallMask);
	}

	static boolean isNoWalk(int flags) {
		return (flags & 0x800) != 0;
	}

	static boolean isBlockedRanged(int flags, int wallMask) {
		return (flags & 0x70000) != 0 | isSolidB(flags) || isBlockedCombined(flags, wallMask);
	}

	/**
	 * Construction always throws an Error, so the class is only used through its static methods.
	 */
	CollisionFlags() throws Throwable
	{
		throw new Error();
	}

	/**
	 * isNeverBlocked returns false, so isBlockedNever, and with it this method, returns false for
	 * any input.
	 */
	static boolean isBlockedSimple(int flags, int wallMask) {
		return isNeverBlocked() || isBlockedNever(flags, wallMask);
	}

	static boolean isBlockedMain(int flags) {
		return (flags & 0x84080) != 0;
	}

	static boolean isBlockedNever(int flags, int wallMask) {
		return isNeverBlocked() & isWalkBlockedB(flags);
	}

	static boolean isBlockedAny(int flags) {
		return (flags & 0xc580) != 0;
	}

	static boolean isBlockedStep(int flags, int wallMask) {
		return (flags & 0x60000) != 0 | isObjectBlockedA(flags) || isBlockedWalk(flags, wallMask) || isBlockedObject(flags, wallMask);
	}
}

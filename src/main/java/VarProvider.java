/**
 * The varps (the player's variables) as the server sets them (VARP_SMALL, VARP_LARGE, VARPBIT_*),
 * by varp id in clientVars, with the varbits packed in them (VarpBitType: a varp and a bit range).
 * Each change is also recorded for the components' variable-change scripts: the varp id in the ring
 * GameClient.changedVarps at GameClient.varpResetCounter.
 */
public class VarProvider {
	int[] clientVars;

	/** A store for varpCount varps, all 0. */
	public VarProvider(int varpCount) {
		this.clientVars = new int[varpCount];
	}

	/** The varp's value; 0 for an id outside the store. */
	int getValue(int varpId) {
		// Out-of-range ids read 0, so a varbit on such a varp reads 0 too.
		return varpId >= 0 && varpId < this.clientVars.length ? this.clientVars[varpId] : 0;
	}

	/** The value of the varbit's bits (lowBit to highBit) in its varp. */
	int getVarbitValue(int varbitId) {
		VarpBitType varbit = ActionType.varpBitTypeList.getVarpBitType(varbitId, (byte) 0);
		// Java shifts int by the count mod 32, so 1 << 32 would be 1 and the mask 0; hence -1 for
		// bit 31. Bits 4..7 give mask 0xff, then >>> 4.
		int mask = varbit.highBit == 31 ? -1 : (1 << varbit.highBit + 1) - 1;
		return (this.getValue(varbit.varpIndex) & mask) >>> varbit.lowBit;
	}

	/** Sets every varp to 0 (VARP_RESET, and a reset of the game state). */
	void resetVarps(int opaque) {
		// No change is recorded in changedVarps or mirrored for any varp.
		java.util.Arrays.fill(this.clientVars, 0);
	}

	/** A script's change of a varp: stored and recorded like the server's. */
	void set(int varpId, int value, short opaque) {
		this.setVarp(varpId, value, opaque);
	}

	/**
	 * Stores the varp's value, records the change for the variable-change scripts and mirrors the
	 * varps that the client itself reads (InvTypeList.applyVarpClientVar). An id outside the store is
	 * ignored.
	 */
	void setVarp(int varpId, int value, short opaque) {
		if (varpId < 0 || varpId >= this.clientVars.length) {
			return;
		}
		this.clientVars[varpId] = value;
		// A 32-slot ring: the counter is raised first and (counter - 1) & 31 picks the slot, so
		// counter 1 writes slot 0, as does counter 33. The slot is written even when the value is
		// unchanged.
		GameClient.changedVarps[++GameClient.varpResetCounter - 1 & 0x1f] = varpId;
		InvTypeList.applyVarpClientVar(varpId);
	}

	/**
	 * Sets the varbit's bits in its varp to value (cut to the bit range), leaving the varp's other bits
	 * as they are.
	 */
	void setVarpBit(int varbitId, int value, int opaque) {
		VarpBitType varbit = ActionType.varpBitTypeList.getVarpBitType(varbitId, (byte) 0);
		int width = varbit.highBit - varbit.lowBit;
		// Bits 4..7: width 3, mask 0xf << 4 = 0xf0. Width 31, only for bits 0..31, needs -1 for
		// the same reason as getVarbitValue.
		int mask = (width == 31 ? -1 : (1 << width + 1) - 1) << varbit.lowBit;
		int varp = this.getValue(varbit.varpIndex);
		// The shift binds before & and & before |, so value's extra bits are cut: 0x1f into bits
		// 4..7 stores 0xf0.
		this.setVarp(varbit.varpIndex, varp & ~mask | value << varbit.lowBit & mask, (short) 0);
	}
}

public class BillboardLoader {
	static Js5 js5Archive35;
	int tintAmount;
	int tintHue;
	int tintLightness;
	int tintSaturation;

	BillboardLoader() {
	}

	/**
	 * The tint parts are stored as given, with no range check.
	 */
	BillboardLoader(int tintHue, int tintSaturation, int tintLightness, int tintAmount) {
		this.tintHue = tintHue;
		this.tintSaturation = tintSaturation;
		this.tintLightness = tintLightness;
		this.tintAmount = tintAmount;
	}

	static int handleOpcode166(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: BillboardLoader.handleOpcode166");
	}

	static int handleOpcode414(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: BillboardLoader.handleOpcode414");
	}

	static int handleOpcode672(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: BillboardLoader.handleOpcode672");
	}

	static int handleOpcode857(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: BillboardLoader.handleOpcode857");
	}

	/**
	 * The billboard type (the billboards archive, BillboardArchiveHolder.billboardsJs5, file = type):
	 * [u16 textureId][u16 width][u16 height][u8 position][u8 sv_position][u8 clamped: 1 clamped].
	 * A type the archive doesn't hold keeps the defaults (all 0, not clamped).
	 */
	static BillboardType loadBillBoard(int type, int unused) {
		BillboardType billboard = new BillboardType();
		// Throws NullPointerException while BillboardArchiveHolder.billboardsJs5 is unset.
		byte[] data = BillboardArchiveHolder.billboardsJs5.getFile(type);
		if (data != null) {
			Packet buffer = new Packet(data);
			billboard.textureId = buffer.readUnsignedShort();
			billboard.width = buffer.readUnsignedShort();
			billboard.height = buffer.readUnsignedShort();
			billboard.position = buffer.readUnsignedByte();
			billboard.sv_position = buffer.readUnsignedByte();
			// Only a byte of 1 means clamped; any other value gives not clamped.
			billboard.clamped = buffer.readUnsignedByte() == 1;
		}
		return billboard;
	}

	/**
	 * Stops every sound effect, queued or playing, and the music at once (SOUNDS_RESET); the next
	 * song the server names starts afresh.
	 */
	static void resetSounds(int opaque) {
		// Stops slot 0 until none is left, so each stop must lower slotCount or the loop never
		// ends.
		while (ActiveMapState.slotCount > 0) {
			ModelGroupSettings.stopEffect(ActiveMapState.soundEffects[0], 0);
		}

		// The music state is reset only while a connection exists.
		if (DownloadState.connection != null) {
			MapDecoder.resetStaticState(10000);
		}

		// With these cleared the next song starts afresh and does not resume.
		ActiveMapState.activeFlag = false;
		ActiveMapState.cachedSlot = -1;
		StreamNode.resumed = null;
	}
}

/**
 * The source of one archive's reference table and groups, as Js5 reads them.
 */
public abstract class ResourceProvider {

	public ResourceProvider() {
	}

	/** Plays a song whose group is already there at once, at volume (256 = full), with no fade. */
	static void applyActiveMap(PendingActiveMap song, int volume, byte unused) {
		ActiveMapStarter.start(0, BillboardType.js5Archive6, song.regionId, 0, volume, false, new ActiveMapCallback(), (byte) 0);
	}

	/** The group's container (version trailer included), or null while it is not available. */
	abstract byte[] getGroupData(int group, byte dummy);

	/** The percentage of the group's request done, 0 when none is in flight. */
	abstract int getGroupRequestSize(int group, byte dummy);

	/** The reference table, or null while it is loading. */
	abstract Js5Index getIndex(int dummy);

	static int handleOpcode100(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: ResourceProvider.handleOpcode100");
	}

	/**
	 * PLAYER_INFO's update blocks, after its bit part (SpotTypeList.readSpots): one for each player
	 * in view whose entry announced one (PlayerList.pendingPlayerIndices), whose move then happens,
	 * then one for each player that came into view with one (PlayerList.playerSlots).
	 */
	static void readResources(SecurePacket packet, int unused) {
		// Blocks lie back to back with no lengths, so both lists must be walked in the server's
		// order.
		for (int entry = 0; entry < PlayerList.pendingPlayerCount; entry++) {
			int index = PlayerList.pendingPlayerIndices[entry];
			Player player = GameClient.getPlayers[index];
			readUpdateBlock(packet, index, player);
			// The move waits until the block is read, so a move type (0x200) in the same block
			// applies to it.
			if (player.hasPendingMove) {
				player.hasPendingMove = false;
				player.move(player.pendingX, player.pendingY, PlayerList.playerMovementSpeeds[index], 0);
			}
		}
		// Players new in view: no pending move is checked for them here.
		for (int entry = 0; entry < PlayerList.playerSlotCount; entry++) {
			int index = PlayerList.playerSlots[entry];
			readUpdateBlock(packet, index, GameClient.getPlayers[index]);
		}
	}

	/**
	 * A player's update block: [u8 mask] (mask bit 0x2: [u8] more mask bits, shifted 8 up), then the
	 * parts of the set bits in this order (the NPC's block, ClientSyncUtil.readNpcUpdateMasks, uses
	 * the same bits for the parts both have):
	 * <pre>
	 * 0x1   appearance: [u8 n][n bytes] (Player.decodeAppearance; kept in PlayerList.appearanceBuffers)
	 * 0x8   animation: MovementType.values().length x [big smart sequence][u8 delay]
	 * 0x80  spot animation: [u8 slot][u16 spot type (65535 none)][u16 height][u16 delay]
	 * 0x20  overhead text: [string]
	 * 0x10  faced entity: [u16 NPC, or 32768 + player (65535 none)]
	 * 0x100 direction to face once standing: [u16] (16384 a turn)
	 * 0x200 move type: [s8] (MovementType.id, -1 jumps; PlayerList.playerMovementSpeeds)
	 * 0x4   hits: [u8 n] n x ([smart type][smart value][smart delay]) (GameActor.addCombatHit),
	 *       then [u8 n] n x ([smart bar][smart ticks, 32767 takes the bar away][smart fill][u8 type]) (addDamage)
	 * </pre>
	 */
	static void readUpdateBlock(SecurePacket packet, int index, Player player) {
		int mask = packet.readUnsignedByte();
		// Bit 0x2 only announces the second mask byte; it has no part of its own.
		if ((mask & 0x2) != 0) {
			mask |= packet.readUnsignedByte() << 8;
		}
		if ((mask & 0x1) != 0) {
			// The length is one unsigned byte, so an appearance is at most 255 bytes.
			byte[] appearance = new byte[packet.readUnsignedByte()];
			packet.readBytes(appearance, 0, appearance.length, 0);
			PlayerList.appearanceBuffers[index] = new Packet(appearance);
			player.decodeAppearance(new Packet(appearance), 0);
		}
		if ((mask & 0x8) != 0) {
			// One sequence for each movement type, so the part's length follows MovementType's
			// count.
			int[] ids = new int[MovementType.values().length];
			for (int type = 0; type < ids.length; type++) {
				ids[type] = packet.readBigSmart();
			}
			int delay = packet.readUnsignedByte();
			SceneEffect_Sub4.setAnimation(player, ids, delay, false, (byte) 0);
		}
		if ((mask & 0x80) != 0) {
			// The slot indexes player.spots; one past its length throws.
			SpotAnimContext spot = player.spots[packet.readUnsignedByte()];
			int id = NPCType.readId(packet);
			spot.startTime = packet.readUnsignedShort();
			int delay = packet.readUnsignedShort();
			spot.spotid = id;
			// -1 is readId's none (65535 on the wire): the animation is given -1.
			if (id == -1) {
				spot.animation.update(-1);
			} else {
				SpotType spotType = OutputStreamWriter.spotsTypeList.list(id, 0);
				spot.animation.play(spotType.animId, delay, spotType.looping ? Animation.LOOP : Animation.ONCE, true);
			}
		}
		if ((mask & 0x20) != 0) {
			player.setChatMessage(packet.readString(), 0, 0);
		}
		if ((mask & 0x10) != 0) {
			// An NPC index, or 32768 plus a player index; none is -1, as above.
			player.interactingEntity = NPCType.readId(packet);
		}
		if ((mask & 0x100) != 0) {
			player.pendingDirection = packet.readUnsignedShort();
		}
		if ((mask & 0x200) != 0) {
			// Signed, so -1 arrives as the jump type.
			PlayerList.playerMovementSpeeds[index] = packet.readByte();
		}
		if ((mask & 0x4) != 0) {
			int hits = packet.readUnsignedByte();
			for (int hit = 0; hit < hits; hit++) {
				int type = packet.readSmart();
				int value = packet.readSmart();
				int delay = packet.readSmart();
				player.addCombatHit(type, value, -1, -1, GameClient.tick, delay);
			}
			int bars = packet.readUnsignedByte();
			for (int bar = 0; bar < bars; bar++) {
				int barId = packet.readSmart();
				int ticks = packet.readSmart();
				// 32767 takes the bar away: no fill or type follows it on the wire.
				if (ticks == 32767) {
					player.removeDamage(barId);
				} else {
					int fill = packet.readSmart();
					int type = packet.readUnsignedByte();
					player.addDamage(barId, GameClient.tick, ticks, fill, type, type);
				}
			}
		}
	}

	/** Queues the group to be checked and fetched in the background. */
	abstract void requestGroupId(int group, byte dummy);

	static void runComponentAction(Component component, Widget widget, boolean onTarget, int mode, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ResourceProvider.runComponentAction");
	}
}

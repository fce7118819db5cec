public class Settings {
	ValueEncoder encoder;
	int groupCount;
	int[] groupIds;

	public Settings() {
	}

	/** The colour's red, green and blue with the alpha (top byte) of alpha: 0x123456, 0x80000000 give 0x80123456. */
	static int blendColor(int colour, int alpha, byte unused) {
		return alpha & 0xff000000 | colour & 0xffffff;
	}

	/**
	 * NPC_INFO_SMALL (large false) or NPC_INFO_LARGE (large true): the NPCs in view move or leave
	 * (LatencyMonitor.readNpcSync), NPCs come into view (ZoneProt.readNpcUpdates, offsets of 5 bits,
	 * or 8 for large, from the local player), then the update blocks
	 * (ClientSyncUtil.readNpcUpdateMasks). The NPCs that left are dropped. The packet must be read
	 * to its end.
	 */
	static void decodeNpcInfo(boolean large, int unused) {
		BufferedConnectionContext connection = GameClient.getGameConnetion;
		// Zeroed so that pendingIndexes lists only the NPCs this packet drops.
		GameClient.pendingCount = 0;
		GameClient.getNpcCombatCount = 0;
		GameClient.currentCycle++;
		// The packet holds the movement, then the new NPCs, then the update blocks, so the three
		// reads must stay in this order.
		LatencyMonitor.readNpcSync((byte) 0);
		ZoneProt.readNpcUpdates(large, 0);
		ClientSyncUtil.readNpcUpdateMasks((byte) 0);
		for (int entry = 0; entry < GameClient.pendingCount; entry++) {
			int index = GameClient.pendingIndexes[entry];
			ObjectNode node = (ObjectNode) GameClient.getNpcNodeCache.get(index);
			if (node != null) {
				NPC npc = (NPC) node.getNpc;
				// Checked and removed from the scene before setType(null) clears the type that
				// hasSpecialFlag reads.
				if (npc.type != null && npc.type.hasSpecialFlag(0)) {
					SceneEntityRemover.remove(npc, 0);
				}
				npc.setType(null, 0);
				node.unlink();
			}
		}
		// Rebuilt only when some NPC left; it then lists every node still cached, in the cache's
		// iteration order.
		if (GameClient.pendingCount > 0) {
			GameClient.npcNodeCount = 0;
			java.util.Iterator iterator = GameClient.getNpcNodeCache.iterator();
			while (iterator.hasNext()) {
				GameClient.getNpcNodeArray[GameClient.npcNodeCount++] = (ObjectNode) iterator.next();
			}
		}
		// A packet not read to its end would misalign every later read. The message gives the read
		// offset, then the packet size.
		if (connection.getBuffer.offset != connection.packetSize) {
			throw new RuntimeException(connection.getBuffer.offset + " " + connection.packetSize);
		}
	}

	static int handleOpcode189(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode189");
	}

	static int handleOpcode349(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode349");
	}

	static int handleOpcode359(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode359");
	}

	static int handleOpcode542(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode542");
	}

	static int handleOpcode65(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode65");
	}

	static int handleOpcode81(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode81");
	}

	static int handleOpcode943(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode943");
	}

	/** Back to no groups and no encoder, as a new Settings starts. */
	void resetDefaults(int unused) {
		encoder = null;
		groupCount = 0;
		groupIds = null;
	}

}

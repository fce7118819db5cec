/**
 * Loads NPC variable definitions by id through an age-managed cache. It also carries static
 * helpers that colour-format amounts, apply player kit colours from scripts, queue an update
 * request, and decode camera range settings.
 */
public class VarnTypeList {

	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);
	Js5	archive;

	public void clearCache() {
		synchronized (cache) {
			cache.clear();
		}
	}

	/**
	 * A missing file still yields a default definition, which is cached so later lookups skip the
	 * archive.
	 */
	public VarnType getVarnType(int id, int dummy) {
		VarnType varConfig;
		synchronized (cache) {
			varConfig = (VarnType) this.cache.get(id);
		}
		if (varConfig != null) {
			return varConfig;
		}
		byte[] data = this.archive.getFile(Js5ConfigGroup.VAR_NPC.groupId, id);
		varConfig = new VarnType();
		if (data != null) {
			varConfig.decodeOpcodes(new Packet(data));
		}
		synchronized (cache) {
			cache.put(varConfig, id);
		}

		return varConfig;
	}

	public void advanceCacheAge(int amount) {
		synchronized (cache) {
			cache.processAgeCycle(amount);
		}
	}

	public void trimCache() {
		synchronized (cache) {
			cache.removeCollected();
		}
	}

	public VarnTypeList(ConfigContext context, Language language, Js5 archive) {
		this.archive = archive;
		if (this.archive != null) {
			this.archive.getLastFileId(Js5ConfigGroup.VAR_NPC.groupId);
		}
	}
	
	/**
	 * Below 100000 the exact amount shows in yellow. Below 10000000 it is divided by 1000 with the
	 * thousands suffix in white, so 250000 shows as 250. Otherwise it is divided by 1000000 with
	 * the millions suffix in green, so 12345678 shows as 12. Negative amounts take the first
	 * branch.
	 */
	static String formatAmount(int amount, Language language, int dummy) {
	    if (amount < 100000) {
	        return "<col=ffff00>" + amount + "</col>";
	    }
	    if (amount < 10000000) {
	        return "<col=ffffff>" + amount / 1000 + LocalizedText.THOUSANDS_SUFFIX.get(language) + "</col>";
	    }
	    return "<col=00ff80>" + amount / 1000000 + LocalizedText.MILLIONS_SUFFIX.get(language) + "</col>";
	}

	/**
	 * Pops a slot id and a value. Primary slot ids are searched first, then secondary ones, and
	 * the kit is set at the matching position in whichever array matched. An unmatched id, or a
	 * player without a definition, changes nothing.
	 */
	static void setPlayerKitColor(ScriptState script, int dummy) {
		script.intOffset -= 2;
		int slotId = script.intStack[script.intOffset];
		int value = script.intStack[script.intOffset + 1];
		if (LocalPlayerHolder.getMyPlayer.getDefinition != null) {
			for (int slot = 0; slot < IDKType.primarySlotIds.length; slot++) {
				if (slotId == IDKType.primarySlotIds[slot]) {
					LocalPlayerHolder.getMyPlayer.getDefinition.setKit(slot, value, PlayerDef.idkTypes, 1208379948);
					return;
				}
			}

			for (int slot = 0; slot < IDKType.secondarySlotIds.length; slot++) {
				if (slotId == IDKType.secondarySlotIds[slot]) {
					LocalPlayerHolder.getMyPlayer.getDefinition.setKit(slot, value, PlayerDef.idkTypes, 1226456935);
					return;
				}
			}
		}
	}

	public static void sendVarnUpdate(int type_id) {
		TypedKeyNode varnUpdate = NodeLookup.getOrCreate(11, type_id);
		varnUpdate.submit();
	}

	/**
	 * Reads opcode bytes until 255. Opcode 0 reads two unsigned shorts as the range start and end;
	 * other opcodes read no operands.
	 */
	static void decodeCameraSettings(Packet bytebuf) {
		while (true) {
			{
				int i = bytebuf.readUnsignedByte();
				switch (i) {
				case 255:
					return;
				case 0:
					CutsceneManager.rangeStart = bytebuf.readUnsignedShort();
					CutsceneManager.rangeEnd = bytebuf.readUnsignedShort();
					break;
				default:
					break;
				}
			}
		}
	}
}

/**
 * Loads variable-bit definitions from a config archive on demand and keeps them in a size-bounded
 * memory cache, which callers can clear, resize, trim or age. A lookup first checks the cache
 * under its lock. On a miss it fetches the file under the archive lock, decodes it, and caches the
 * result even when no file exists. The rest are static helpers: script handlers that pop operands
 * from a ScriptState's int and object stacks and push results back, a reset of graphics
 * preferences to fixed values, a linear search over delay types, and a factory that maps type
 * codes to node subclasses.
 */
public class VarpBitTypeList
{

	Js5 archive;

	/**
	 * Holds at most 64 entries until resizeCache swaps in a cache of another size; every access is
	 * synchronized on the current instance.
	 */
	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	public VarpBitTypeList(ConfigContext configContext, Language language, Js5 archive)
	{
		this.archive = archive;
		if (archive != null) {
			int i = archive.getGroupCount() - 1;
			Js5ConfigGroup.VAR_PLAYER_BIT.getGroupSize();
			archive.getLastFileId(i);
		}
	}

	/**
	 * Returns the cached definition for index i, or fetches its file from the archive, decodes it
	 * and caches it. VAR_PLAYER_BIT derives both the archive group id and the file id from i, so i
	 * is not a file id itself. A missing file still yields and caches a default VarpBitType, so
	 * the archive is not asked again for that index while it stays cached.
	 */
	public VarpBitType getVarpBitType(int i, byte dummy)
	{
		VarpBitType varpbittype;
		synchronized (this.cache) {
			varpbittype = (VarpBitType) this.cache.get(i);
		}
		if (varpbittype != null) {
			return varpbittype;
		}
		byte[] data;
		// The archive has its own lock and the cache lock is already released here, so a slow
		// fetch does not hold up cache reads.
		synchronized (this.archive) {
			data = this.archive.getFile(Js5ConfigGroup.VAR_PLAYER_BIT.getGroupId(i), Js5ConfigGroup.VAR_PLAYER_BIT.getFileId(i));
		}

		varpbittype = new VarpBitType();

		if (data != null) {
			Packet buffer = new Packet(data);
			varpbittype.decodeOpcodes(buffer);
		}

		synchronized (this.cache) {
			this.cache.put(varpbittype, i);
		}
		return varpbittype;
	}

	public void clearCache()
	{
		synchronized (this.cache) {
			this.cache.clear();
		}
	}

	/**
	 * Discards every cached entry and replaces the cache with an empty one holding up to size
	 * entries.
	 */
	public void resizeCache(int size)
	{
		synchronized (this.cache) {
			this.cache.clear();
			this.cache = new AdvancedMemoryCache(size);
		}
	}

	public void trimCache()
	{
		synchronized (this.cache) {
			this.cache.removeCollected();
		}
	}

	public void processCacheAgeCycle(int i)
	{
		synchronized (this.cache) {
			this.cache.processAgeCycle(i);
		}
	}

	/**
	 * Scans every type from SkyboxFaceType.getAllTypes in order and returns the first whose value
	 * equals collisionChance, or null when none matches.
	 */
	public static MinimapDelay findVarpBitByValue(int collisionChance, int unused)
	{
		MinimapDelay[] delays = SkyboxFaceType.getAllTypes();
		for (int n = 0; n < delays.length; n++) {
			if (collisionChance == (delays[n]).value) {
				return delays[n];
			}
		}
		return null;
	}

	/**
	 * Sound settings are refreshed only after all values are written. The scene is cleared before
	 * preferencesDirty is raised.
	 */
	public static void resetPlayerSettings(int ignored)
	{
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.roofsOption, 2);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.groundBlendingOption, 2);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.textureOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.lightingOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.waterOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.bloomOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.fogOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.antiAliasingOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.particlesOption, 2);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.shadowsOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.decorationOption, 2);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.flickerOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.sceneryShadowsOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.characterShadowsOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.ambientOcclusionOption, 2);
		// Unlike the fixed values around it, the display mode follows the client mode currently in
		// effect.
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.displayModeOption, ClientMode.current.value);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.animationOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.textureDetailOption, 1);
		NodeLoader.setFrameRate(-1213252008);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.drawDistanceOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.cpuUsageOption, 4);
		SoundChannel.refreshAllSettings(-106827483);
		GameClient.gameMap.getTileCache().reset();
		GameClient.preferencesDirty = true;
	}

	static void handleOpcode733(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: VarpBitTypeList.handleOpcode733");
	}

	/**
	 * Pops a quest id and a value, with the value on top, and pushes 1 if the quest counts as
	 * completed for the current settings, else 0. With intOffset 5 it reads slots 3 and 4, writes
	 * the result to slot 3 and leaves intOffset at 4.
	 */
	static void pushQuestCompleted(ScriptState scriptState) {
		int questId = scriptState.intStack[scriptState.intOffset - 2];
		int value = scriptState.intStack[scriptState.intOffset - 1];
		QuestType questtype = QuestTypes.questTypeList.get(questId);
		boolean completed = questtype.isCompleted(SettingsHolder.settings, value, 502250864);
		scriptState.intStack[scriptState.intOffset - 2] = completed ? 1 : 0;
		scriptState.intOffset -= 1;
	}

	static void openUrlFromScript(ScriptState scriptState, int ignored) {
		// When that flag is on and a fullscreen frame exists, the window mode is switched to the
		// stored preference before the URL is opened.
		if (ChatMessenger.enabled && FrameHolder.fullscreenFrame != null) {
			SceneEntity.setWindowMode(EntityDescriptor_Sub10.preferences.windowMode.getValue(), -1, -1, false,
					-1412995446);
		}

		// Pops one string from the object stack and then one int; an int of exactly 1 sets the
		// flag, any other value clears it.
		--scriptState.objectOffset;

		String s = (String) scriptState.objectStack[scriptState.objectOffset];

		--scriptState.intOffset;

		boolean flag = scriptState.intStack[scriptState.intOffset] == 1;

		// The URL handed on is the prefix followed by the popped string.
		String s2 = NpcTypeList.getPrefix(-1346879466) + s;

		EntityResetAction.openUrl(s2, flag, EntityDescriptor_Sub10.preferences.displayMode.getValue() == 5,
				BrowserTarget.DEFAULT.getName(), GameClient.urlOpenFlag, GameClient.urlOpenOption, (byte) 0);
	}

	/**
	 * Pushes the active actor's value onto the int stack, growing it by one.
	 */
	static void pushActorState(ScriptState scriptState) {
		++scriptState.intOffset;

		scriptState.intStack[scriptState.intOffset - 1] = scriptState.activeActor.getActorValue(-83714951);
	}






	/**
	 * Maps type codes 0 to 39 to a fresh instance of one node subclass each, in an order unrelated
	 * to the class numbers. Any other code, negative ones included, returns null, so callers must
	 * check the result.
	 */
	static NodeBase createNodeByType(int type, int unused) {
		switch (type) {
			case 0:
				return new NodeVariant23();
			case 1:
				return new NodeVariant4();
			case 2:
				return new NodeVariant21();
			case 3:
				return new NodeVariant27();
			case 4:
				return new NodeVariant6();
			case 5:
				return new NodeVariant25();
			case 6:
				return new NodeVariant31();
			case 7:
				return new NodeVariant22();
			case 8:
				return new NodeVariant2();
			case 9:
				return new NodeVariant10();
			case 10:
				return new NodeVariant28();
			case 11:
				return new NodeVariant34();
			case 12:
				return new NodeVariant19();
			case 13:
				return new NodeVariant29();
			case 14:
				return new NodeVariant37();
			case 15:
				return new NodeVariant13();
			case 16:
				return new NodeVariant24();
			case 17:
				return new NodeVariant9();
			case 18:
				return new NodeVariant8Sub1();
			case 19:
				return new NodeVariant14();
			case 20:
				return new NodeVariant32();
			case 21:
				return new NodeVariant18();
			case 22:
				return new NodeVariant33();
			case 23:
				return new NodeVariant12();
			case 24:
				return new NodeVariant1();
			case 25:
				return new NodeVariant3();
			case 26:
				return new NodeVariant15();
			case 27:
				return new NodeVariant39();
			case 28:
				return new NodeVariant26();
			case 29:
				return new NodeVariant11();
			case 30:
				return new NodeVariant36();
			case 31:
				return new NodeVariant16();
			case 32:
				return new NodeVariant17();
			case 33:
				return new NodeVariant20();
			case 34:
				return new NodeVariant35();
			case 35:
				return new NodeVariant5();
			case 36:
				return new NodeVariant30();
			case 37:
				return new NodeVariant38();
			case 38:
				return new NodeVariant7();
			case 39:
				return new NodeVariant8();
			default:
				return null;
		}
	}
























/**
 * Pushes the current value of setting5982 onto the int stack.
 */
static void pushSettingsValue(ScriptState scriptState) {
		++scriptState.intOffset;

		scriptState.intStack[scriptState.intOffset - 1] = EntityDescriptor_Sub10.preferences.setting5982
				.getValue();
	}
}

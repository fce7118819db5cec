/**
 * Loads player-variable definitions from the VAR_PLAYER group of a config archive on demand and
 * keeps them in a 64-entry memory cache that can be cleared, trimmed and aged. Each lookup checks
 * the cache under its lock. On a miss it fetches and decodes the file under the archive lock, then
 * caches the result even when no file exists. Static script helpers pop operands from a
 * ScriptState, act on components, settings or messages, and push results back.
 */
public class VarpTypeList
{

	Js5 archive;

	/**
	 * The last file id in the VAR_PLAYER group, or 0 when built without an archive.
	 */
	public int count;

	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	/**
	 * Unlike the bit list, i is used directly as the file id within the single VAR_PLAYER group; a
	 * missing file gives a default VarpType whose defaultValue is 0.
	 */
	public VarpType getVarpType(int i, int unused) {
		VarpType itemtype;
		synchronized (this.cache) {
			itemtype = (VarpType) this.cache.get(i);

		}

		if (itemtype != null) {
			return itemtype;
		}
		byte[] data;
		synchronized (this.archive) {
			data = this.archive.getFile(Js5ConfigGroup.VAR_PLAYER.groupId, i);
		}

		itemtype = new VarpType();

		if (data != null) {
			Packet buffer = new Packet(data);
			itemtype.decode(buffer);
		}

		synchronized (this.cache) {
			this.cache.put(itemtype, i);
		}
		return itemtype;
	}

	public void clearCache()
	{
		synchronized (this.cache) {
			this.cache.clear();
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

	public VarpTypeList(ConfigContext configContext, Language language, Js5 archive)
	{
		this.archive = archive;

		if (archive != null) {
			this.count = archive.getLastFileId(Js5ConfigGroup.VAR_PLAYER.groupId);
		} else {
			this.count = 0;
		}
	}






















	static void setComponentTextFromScript(Component destination, Widget widget, ScriptState scriptState) {
		--scriptState.objectOffset;

		String text = (String) scriptState.objectStack[scriptState.objectOffset];

		// When trailing int values are found, the final character of the text is dropped before
		// its arguments are decoded.
		int[] params = ScriptSignature.popTrailingValues(text, scriptState, -609685774);

		if (params != null) {
			text = text.substring(0, text.length() - 1);
		}

		Object[] args = ScriptStringDecoder.decodeArguments(text, scriptState, 1481524619);

		destination.textObjects = args;
		destination.textIntArgs = params;
		destination.hasText = true;
	}

	/**
	 * Pops one string and three ints and pushes one int, so intOffset ends two lower than it
	 * began; a first int of exactly 1 marks the message local.
	 */
	static void showMessageFromScript(ScriptState scriptState, int unused) {
		--scriptState.objectOffset;

		String s = (String) scriptState.objectStack[scriptState.objectOffset];

		scriptState.intOffset -= 3;

		int localFlag = scriptState.intStack[scriptState.intOffset];
		int firstValue = scriptState.intStack[scriptState.intOffset + 1];
		int secondValue = scriptState.intStack[scriptState.intOffset + 2];

		String message = s;
		boolean isLocal;
		if (1 == localFlag) {
			isLocal = true;
		} else {
			isLocal = false;
		}

		NodeDequeIterator.showMessageBox(message, isLocal, firstValue, secondValue);

		++scriptState.intOffset;

		scriptState.intStack[scriptState.intOffset - 1] = LoginAttemptTracker.value;
	}

	/**
	 * The int operand is popped only while GameClient.state is 14; in any other state the stack is
	 * left as it was.
	 */
	static void setLoginFlagFromScript(ScriptState scriptState, int unused) {
		if (GameClient.state == 14) {
			--scriptState.intOffset;

			ServerSettings.flag4989 = scriptState.intStack[scriptState.intOffset] == 1;
		}
	}

	static void pushToolkitSupportState(ScriptState scriptState, int unused) {
		++scriptState.intOffset;

		// The && short-circuits, so the toolkit is not queried while sceneryShadowsOption is off.
		scriptState.intStack[scriptState.intOffset - 1] = (EntityDescriptor_Sub10.preferences.sceneryShadowsOption.isEnabled() && AnimableNode.getToolkit
				.isAvailable()) ? 1 : 0;
	}

	static void callAnimableToolkit(ScriptState scriptState) {
		AnimableNode.zoomCameraIn(955069397);
	}

	static void setSettingsFromScript(ScriptState scriptState, int unused) {
		--scriptState.intOffset;

		boolean flag = scriptState.intStack[scriptState.intOffset] == 1;

		// A true flag writes 2 to both settings and a false flag writes 1. The map load state is
		// updated before the preferences are saved.
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.roofsOption, flag ? 2 : 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.groundBlendingOption, flag ? 2 : 1);

		ResourceGroup.updateMapLoadState(-676149288);
		PreferenceStore.save(-1703277873);
		GameClient.preferencesDirty = false;
	}

	/**
	 * Replaces the top int in place with the sorted-index entry it selects, so intOffset does not
	 * change; a top value of 2 becomes element 2 of getSortedIndices.
	 */
	static void pushClanSettingValue(ScriptState scriptState) {
		scriptState.intStack[scriptState.intOffset - 1] = scriptState.activeClanSettings
				.getSortedIndices(833457836)[scriptState.intStack[scriptState.intOffset - 1]];
	}

	/**
	 * Uses the secondary target when useAlternate is set, otherwise the primary one.
	 */
	static void setComponentStateFromScript(ScriptState scriptState, byte unused) {
		ComponentTarget target;
		if (scriptState.useAlternate) {
			target = scriptState.secondaryTarget;
		} else {
			target = scriptState.primaryTarget;
		}
		ComponentTarget dst = target;
		Component component = dst.component;
		Widget wt = dst.widget;
		WidgetHelper.resetComponentType(component, wt, scriptState, -2100787086);
	}
}

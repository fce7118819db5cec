/**
 * Reads a count-prefixed list of typed entries from a packet, with each entry's type byte choosing
 * one of ten decoders. Static helpers apply the map setting preference, push a window mode result
 * onto a script stack, and set a component's listener arguments from popped text.
 */
public class ResourceGroup {

	public EntryLookup[] entries;

	static int pendingCount;

	void readEntries(Packet BUFFER) {
		// The count is one unsigned byte, so at most 255 entries. Each type byte indexes the
		// rotation modes array, and a value past its end throws ArrayIndexOutOfBoundsException.
		entries = new EntryLookup[BUFFER.readUnsignedByte()];
		final ActionType[] ROTATION_MODES = ObjectBoundaryState.getRotationModes((byte) 0);
		for (int index = 0; index < entries.length; ++index) {
			final int TYPE = BUFFER.readUnsignedByte();
			entries[index] = this.readEntry(BUFFER, ROTATION_MODES[TYPE], 937565661);
		}
	}

	ResourceGroup() {
	}

	/**
	 * Compares by reference against the ActionType constants; a type without a branch returns null
	 * and leaves a null slot in entries.
	 */
	EntryLookup readEntry(Packet BUFFER, ActionType TYPE, int UNUSED) {
		if (TYPE == ActionType.POSITIONER) {
			return ComponentPositioner.decodeEntry(BUFFER);
		} else if (ActionType.HEIGHT_RANGE == TYPE) {
			return NpcModelOverride.decodeSpawnInfo(BUFFER);
		} else if (TYPE == ActionType.CODEC) {
			return EntryCodec.decodeEntry(BUFFER, (byte) 29);
		} else if (ActionType.MINIMAP_DELAY == TYPE) {
			return MinimapDelay.decodeEntry(BUFFER);
		} else if (ActionType.RASTER == TYPE) {
			return Rasterizer.decodeEntry(BUFFER);
		} else if (ActionType.SPAWN_INFO == TYPE) {
			return GameUtils.readSpawnInfo(BUFFER);
		} else if (TYPE == ActionType.READER) {
			return EntryReader.decodeEntry(BUFFER);
		} else if (TYPE == ActionType.SPOT_ANIM) {
			return SpotAnimContext.decodeSpotAnim(BUFFER);
		} else if (TYPE == ActionType.BIG_SMART) {
			return FontLoader.readBigSmartEntry(BUFFER);
		} else if (ActionType.DEFINITION == TYPE) {
			return LongNode.readDefinition(BUFFER);
		}
		return null;
	}

	public static void updateMapLoadState(int UNUSED) {
		// Setting 0 clears tile settings and calls allocateSlotArrays(0). Setting 1 uses quality 0
		// with allocateSlotArrays(512) and loads ground arrays only when tile settings exist. Any
		// other value uses detailSetting - 4 masked to 8 bits, so 6 gives 2 and 3 gives 255, which
		// is -1 as a byte.
		final int MAP_LOAD_STATE = EntityDescriptor_Sub10.preferences.mapSetting.getValue();
		if (MAP_LOAD_STATE == 0) {
			GameClient.gameMap.setTileSettingsData(null);
			Alignment.allocateSlotArrays(0);
		} else if (1 == MAP_LOAD_STATE) {
			FontHolder.setQualityLevel((byte) 0, (byte) -67);
			Alignment.allocateSlotArrays(512);
			if (GameClient.gameMap.getTileSettings() != null) {
				ScriptInstruction.loadGroundArrays(1998552642);
			}
		} else {
			FontHolder.setQualityLevel((byte) (GameClient.detailSetting - 4 & 255), (byte) -29);
			Alignment.allocateSlotArrays(2);
		}
		// Runs after every branch, so mapPlane is refreshed whatever the setting.
		GameClient.mapPlane = SceneState.getPlane;
	}

	static void pushFrameOpenState(ScriptState scriptState, byte UNUSED) {
		// Pops two ints as one block: width is in the lower slot and height in the upper.
		scriptState.intOffset -= 2;
		int width = scriptState.intStack[scriptState.intOffset];
		int height = scriptState.intStack[scriptState.intOffset + 1];
		if (ChatMessenger.enabled) {
			SceneEntity.setWindowMode(3, width, height, false, -836730483);
			// ++intOffset - 1 writes at the old top and then advances it, a push. The result is 1
			// only when a fullscreen frame exists after the mode change.
			scriptState.intStack[++scriptState.intOffset - 1] = FrameHolder.fullscreenFrame != null ? 1 : 0;
		} else {
			scriptState.intStack[++scriptState.intOffset - 1] = 0;
		}
	}

	static void setComponentString(Component component, Widget widget, ScriptState scriptState, int UNUSED) {
		String text = (String) scriptState.objectStack[--scriptState.objectOffset];
		// When popTrailingValues returns non-null, the last character of the text is dropped
		// before its arguments are decoded; hasListener is set either way.
		if (ScriptSignature.popTrailingValues(text, scriptState, -891711418) != null) {
			text = text.substring(0, text.length() - 1);
		}
		component.listenerArguments = ScriptStringDecoder.decodeArguments(text, scriptState, 1466056738);
		component.hasListener = true;
	}
}

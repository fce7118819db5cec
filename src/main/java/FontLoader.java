/*
 * Loads decoded fonts together with their specifications from two archives, one file in each per
 * id. The results are kept either in a preloaded map or in a memory cache. getEntry is the lookup
 * path: it answers from the map once loadAll has filled it, otherwise from the cache keyed by id
 * and flag. Only on a cache miss does it read both files and decode them with the caller's
 * decoder. getFont returns the specification half of an entry and getObject the decoded half,
 * while static helpers write preferences, handle mouse input and advance per-frame drawing state.
 */
import java.util.HashMap;
import java.util.Map;

public class FontLoader {
	AdvancedMemoryCache cache;
	Js5 specArchive;
	/**
	 * Keyed by position in ids, not by id; it is null until loadAll runs and again after
	 * clearSpecMap.
	 */
	Map entries;
	int[] ids;
	Js5 dataArchive;

	public int getCapacity() {
		if (ids == null) {
			return 0;
		} else {
			// Counts two archive files per id, so 3 ids give 6.
			return ids.length * 2;
		}
	}

	public void clearSpecMap() {
		this.entries = null;
	}

	public int countLoaded(boolean forceUpdate, byte opaque) {
		if (this.ids == null) {
			return 0;
		} else if (!forceUpdate && this.entries != null) {
			return this.ids.length * 2;
		} else {
			int count = 0;

			// Counts each archive file whose request returns true; with 3 ids, all data files
			// ready and one spec missing, the result is 5.
			for (int index = 0; index < this.ids.length; index++) {
				int id = this.ids[index];

				if (this.dataArchive.request(id, -285310238)) {
					count++;
				}
				if (this.specArchive.request(id, -285310238)) {
					count++;
				}
			}

			return count;
		}
	}

	public int countLoadedFiles() {
		return countLoaded(false, (byte) 101);
	}

	public FontSpecification getFont(FontDecoder decoder, int id) {
		var entry = this.getEntry(decoder, id, true, true, (byte) -57);
		return entry == null ? null : (FontSpecification) entry.second;
	}

	Pair getEntry(FontDecoder decoder, int id, boolean forSpec, boolean original, byte opaque) {
		if (id == -1) {
			return null;
		} else {
			if (this.ids != null && this.entries != null) {
				for (int arrIndex = 0; arrIndex < this.ids.length; arrIndex++) {
					if (this.ids[arrIndex] == id) {
						// Only reached once loadAll has filled entries; otherwise the cache path
						// below is used.
						return (Pair) this.entries.get(arrIndex);
					}
				}
			}

			// Cache key: the id in the upper bits, the flag in the lowest bit.
			Pair pair = (Pair) this.cache.get(id << 1 | (original ? 1 : 0));

			if (pair != null) {
				// A pair cached by a call without forSpec has no specification, so it is loaded
				// and attached now. If that load fails, null is returned and the cached pair keeps
				// its null half.
				if (forSpec && pair.second == null) {
					FontSpecification spec = FontSpecNode.load(this.specArchive, id);
					if (spec == null) {
						return null;
					}

					pair.second = spec;
				}

				return pair;
			}

			byte[] data = this.dataArchive.getFile(id);
			// Both files must exist; if either is missing, null is returned and nothing is cached,
			// so the next call tries again.
			if (data == null) {
				return null;
			}

			FontSpecification spec = FontSpecNode.load(this.specArchive, id);
			if (spec == null) {
				return null;
			}

			// Decoding always needs the specification; forSpec only decides whether the pair keeps
			// it.
			if (forSpec) {
				pair = new Pair(decoder.decode(data, spec, original, -1541817425), spec);
			} else {
				pair = new Pair(decoder.decode(data, spec, original, -572966565), null);
			}

			// Stored under the same key used for the lookup above, so id 7 with original set gives
			// key 15.
			this.cache.put(pair, id << 1 | (original ? 1 : 0));

			return pair;
		}
	}

	public void clearCache() {
		this.cache.clear();
	}

	public Object getObject(FontDecoder decoder, int id, boolean forSpec, boolean original) {
		Pair pair = getEntry(decoder, id, forSpec, original, (byte) -126);
		return pair == null ? null : pair.first;
	}

	public void clearCacheEntries() {
		this.cache.removeCollected();
	}

	public FontLoader(Js5 dataArchive, Js5 specArchive, int[] ids) {
		this.cache = new AdvancedMemoryCache(20);
		this.entries = null;
		this.dataArchive = dataArchive;
		this.specArchive = specArchive;
		if (ids != null) {
			this.ids = ids;
		} else {
			this.ids = null;
		}
	}

	public void ageCache(int ageCycle) {
		this.cache.processAgeCycle(ageCycle);
	}

	public void loadAll(FontDecoder decoder) {
		// Needs ids to be non-null. It fills the map that makes getEntry skip the cache, decoding
		// every font with original set.
		this.entries = new HashMap(this.ids.length);

		for (int index = 0; index < this.ids.length; index++) {
			int id = this.ids[index];
			FontSpecification spec = FontSpecNode.load(this.specArchive, id);
			byte[] data = this.dataArchive.getFile(id);
			Object object = decoder.decode(data, spec, true, -297714072);
			// The Integer key is the array position, which matches the arrIndex lookup in
			// getEntry.
			this.entries.put(index, new Pair(object, spec));
		}
	}

	static void setMapFlagFromStack(ScriptState state, byte opaque) {
		// Pops one int and stores the toggle as 1 for any nonzero value and 0 otherwise, then
		// saves and has the game map restore from its preview.
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.toggleOption,
				state.intStack[--state.intOffset] != 0 ? 1 : 0);
		PreferenceStore.save(-2048480597);
		GameClient.gameMap.restoreFromPreview(16711935);
	}

	static void setVarIfChanged(ScriptState state, int opaque) {
		int value = state.intStack[--state.intOffset];
		// Only changes the setting, saves the preferences and lowers preferencesDirty when the value
		// is different.
		if (value != EntityDescriptor_Sub10.preferences.valueOption.getValue()) {
			EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.valueOption, value);
			PreferenceStore.save(-1981805704);
			GameClient.preferencesDirty = false;
		}

	}

	static void handleMouseInput(int opaque) {
		// Does nothing while no interface is open, which -1 marks.
		if (GameClient.getInterfaceIndex != -1) {
			int mouseX = MouseHandler.getMouseRecorder.getMouseX((byte) -83);
			int mouseY = MouseHandler.getMouseRecorder.getMouseY(848290568);
			AbstractMouseEvent mouseRecord = (AbstractMouseEvent) GameClient.mouseEvents.first();
			// A queued mouse event, when present, supplies the coordinates instead of the
			// recorder's current position.
			if (mouseRecord != null) {
				mouseX = mouseRecord.getX(-1031298017);
				mouseY = mouseRecord.getY((byte) 56);
			}

			// Requests a redraw of the whole canvas when a component is active and the target is
			// the focused component.
			if (GameClient.activeComponent != null && GameClient.targetComponent == ComponentRegistry.focusedComponent) {
				GameClient.redrawAll = true;
				GameClient.redrawX = 0;
				GameClient.redrawY = 0;
				GameClient.redrawWidth = GameShell.getCanvasWidth;
				GameClient.redrawHeight = GameShell.getCanvasHeight;
			}

			SecondaryDualValueElement.updateComponentNode(null, GameClient.getInterfaceIndex, 0, 0, GameShell.getCanvasWidth,
					GameShell.getCanvasHeight, 0, 0, mouseX, mouseY, 910486068);
			if (GameClient.draggedComponent != null) {
				IntPairBuffer.handleScrollbarDrag(927080955);
			}

		}
	}

	static void updateFrame(int opaque) {
		FontSpecification.update(AnimableNode.getToolkit, GameClient.tick);
		if (-1 != GameClient.getInterfaceIndex) {
			ClientFlags.refreshInterface(GameClient.getInterfaceIndex);
		}

		// Moves this frame's dirty flags into componentNeedsRedraw and clears the current ones before the
		// next frame starts.
		for (int index = 0; index < GameClient.componentBoundsCount; index++) {
			GameClient.componentNeedsRedraw[index] = GameClient.componentRedraw[index];
			GameClient.componentRedraw[index] = false;
		}

		GameClient.lastDrawTick = GameClient.tick;
		if (-1 != GameClient.getInterfaceIndex) {
			// Bounds are cleared only while an interface is open, and only after their redraw
			// flags have been copied above.
			GameClient.componentBoundsCount = 0;
			InterfaceLayout.reset();
		}

		AnimableNode.getToolkit.L();
		ChainList.updateCursor(AnimableNode.getToolkit);
		int cursor = CursorSelector.getCursorId(-94285847);
		// The cursor falls back in order: the selector's id, then the interface cursor, then the
		// default, with -1 meaning no choice at each step.
		if (cursor == -1) {
			cursor = GameClient.interfaceCursor;
		}

		if (-1 == cursor) {
			cursor = GameClient.defaultCursor;
		}

		CursorManager.setCursor(cursor, (byte) 24);
		GameClient.cursorCounter = 0;
	}

	public static IdRecord readBigSmartEntry(Packet buffer) {
		// Reads one id in the packet's big-smart format and wraps it in an IdRecord.
		int id = buffer.readBigSmart();
		return new IdRecord(id);
	}

}

/**
 * Loads SkyboxType definitions by id from a Js5 archive and decodes each one once into a memory
 * cache. The cache and the archive are each locked separately. buildSkybox joins a skybox with the
 * face definition for each of its face ids into a RenderLayer at the given coordinates. The static
 * members are unrelated: a pooled CastedEntity factory, a packed lightness calculation and
 * ScriptState handlers.
 */
public class SkyboxTypeList {
	
	AdvancedMemoryCache	cache	= new AdvancedMemoryCache(16);
	Js5					archive;
	static int			getMenuY;
	public static ScriptStringDecoder scriptStringDecoder;
	
	SkyboxType getSkybox(int id) {
		SkyboxType skyboxType = null;
		
		synchronized (cache) {
			skyboxType = (SkyboxType) cache.get(id);
		}
		if (skyboxType != null) {
			return skyboxType;
		}
		
		// A missing file still gives a default SkyboxType, and that default is cached, so later
		// lookups of the same id skip the archive while it stays in the cache.
		byte[] data = null;
		
		synchronized (archive) {
			data = archive.getFile(Js5ConfigGroup.SKYBOXTYPE.groupId, id);
		}
		
		skyboxType = new SkyboxType();
		if (data != null) {
			skyboxType.decode(new Packet(data), (byte) 0);
		}
		
		synchronized (cache) {
			cache.put(skyboxType, id);
		}
		
		return skyboxType;
	}
	
	public SkyboxTypeList(ConfigContext configContext, Language language, Js5 archive) {
		this.archive = archive;
		this.archive.getLastFileId(Js5ConfigGroup.SKYBOXTYPE.groupId);
	}
	
	public void processCacheAge(int i) {
		synchronized (cache) {
			cache.processAgeCycle(i);
		}
	}
	
	public RenderLayer buildSkybox(int id, int x, int y, int z, SkyboxFaceTypeList skyboxFaceTypeList,
			byte unused) {
		RenderEntry[] renderEntries = null;
		SkyboxType skyboxType = getSkybox(id);
		// With no faceIds, renderEntries stays null and is passed to RenderLayer as null.
		if (skyboxType.faceIds != null) {
			renderEntries = new RenderEntry[skyboxType.faceIds.length];
			for (int index = 0; index < renderEntries.length; index++) {
				SkyboxFaceType skyboxFaceType = skyboxFaceTypeList.getFaceType(skyboxType.faceIds[index], 805471482);
				renderEntries[index] = new RenderEntry(skyboxFaceType.mode, skyboxFaceType.textureId,
						skyboxFaceType.faceOffsetX, skyboxFaceType.faceOffsetY, skyboxFaceType.faceOffsetZ,
						skyboxFaceType.resolution, skyboxFaceType.tintColour, skyboxFaceType.disableShading,
						skyboxFaceType.faceOffsetX2, skyboxFaceType.faceOffsetY2, skyboxFaceType.faceOffsetZ2);
			}
		}
		
		return new RenderLayer(skyboxType.textureId, renderEntries, skyboxType.lightLevel, x, y, z,
				skyboxType.labelDrawer, skyboxType.sunSpriteId);
	}
	
	public void clearCache() {
		synchronized (cache) {
			cache.clear();
		}
	}
	
	public void trimCache() {
		synchronized (cache) {
			cache.removeCollected();
		}
	}
	
	public static CastedEntity obtainCastedEntity(boolean flag, byte unused) {
		CastedEntity result;
		synchronized (CastedEntity.pool) {
			CastedEntity castedEntity;
			if (CastedEntity.pool.isEmpty()) {
				castedEntity = new CastedEntity();
			} else {
				castedEntity = (CastedEntity) CastedEntity.pool.pop();
			}
			
			// A reused pooled object keeps its earlier flag, so deferred is set on both paths.
			castedEntity.deferred = flag;
			result = castedEntity;
		}
		return result;
	}
	
	public static int computeLightness(int i, int lightness, int unused) {
		// An i of -2 returns a fixed constant, and an i of -1 only clamps lightness into 2 to 126.
		if (i == -2) {
			return 12345678;
		}
		if (-1 == i) {
			if (lightness < 2) {
				lightness = 2;
			} else if (lightness > 126) {
				lightness = 126;
			}
			
			return lightness;
		}
		// For any other i, lightness is scaled by the low 7 bits of i over 128, clamped, and added
		// to bits 7 to 15 of i. For example, i = 0x1A40 with lightness 100 gives 100*64>>7 = 50,
		// and the result is 0x1A00 + 50 = 0x1A32.
		lightness = (lightness * (i & 0x7f)) >> 7;
		if (lightness < 2) {
			lightness = 2;
		} else if (lightness > 126) {
			lightness = 126;
		}
		
		return (i & 0xff80) + lightness;
	}
	
	static void pushStrippedName(ScriptState state) {
		String string = (String) state.objectStack[--state.objectOffset];
		if (string.startsWith(ChatIcons.getIconTag(0)) || string.startsWith(ChatIcons.getIconTag(1))) {
			// Exactly seven characters are removed whenever either icon tag starts the name.
			string = string.substring(7);
		}
		state.intStack[++state.intOffset - 1] = ComponentTarget.lookupId(string);
	}
	
	static void jumpIfLessEqualLong(ScriptState state) {
		state.longOffset -= 2;
		// Pops two longs and jumps when the deeper one is less than or equal to the top one.
		if (state.longStack[state.longOffset] <= state.longStack[state.longOffset + 1]) {
			state.instructionIndex += state.intOperands[state.instructionIndex];
		}
	}
	
	static void setComponentMenuText(Component component, Widget widget, ScriptState state, byte guard) {
		// Pops a 1-based slot: values 1 to 10 map to menu slots 0 to 9 and pop the text to set
		// there. Below 1 the string is popped and discarded. Above 10 it is also discarded, unless
		// guard is 16 or more, in which case the method returns and leaves the string on the
		// object stack.
		int diff = state.intStack[--state.intOffset] - 1;
		if (diff >= 0) {
			if (diff <= 9) {
				component.setMenuText(diff, (String) state.objectStack[--state.objectOffset], 123373316);
				return;
			}
			if (guard >= 16) {
				return;
			}
		}
		state.objectOffset--;
	}
	
	static void updateCameraState(int baseId) {
		// Drains actorQueue and recycles each node before touching slots 0 to 3. When resetState
		// is 0, each slot is only cleared. Otherwise the four slots are stepped, set and cleared
		// between beginReset and endReset. Both paths end with finishReset.
		for (ActorNode node = (ActorNode) GameClient.actorQueue.popFirst(); node != null; node = (ActorNode) GameClient.actorQueue
				.popFirst()) {
			TypeDefinition.recycleActor(node, (byte) 15);
		}
		
		int start = 0;
		int end = 3;
		int i;
		
		if (GameClient.resetState == 0) {
			for (i = start; i <= end; i++) {
				GameClient.clearSlot(i);
			}
			
			GameClient.finishReset();
		} else {
			GameClient.beginReset();
			for (i = start; i <= end; i++) {
				GameClient.stepReset();
				GameClient.setSlot(i);
				GameClient.clearSlot(i);
			}
			GameClient.endReset();
			GameClient.finishReset();
		}
	}
	
	static void pushStaticValue(ScriptState state) {
		state.intStack[++state.intOffset - 1] = Static.benchmarkRasterizer(-938573385);
	}
	
	static void pushPlayerFlagTwo(ScriptState state) {
		state.intStack[++state.intOffset - 1] = (EntityDescriptor_Sub10.preferences.flagInfo.isEnabled() ? 1 : 0);
	}
}

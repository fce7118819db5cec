/**
 * Holds an index, name, revision, label and timestamp that are set once by the constructor. The
 * class also carries unrelated static helpers: a sprite cache keyed by spriteId, aging of four
 * component caches, script operations that pop from ScriptState's int stack and push results, a
 * preference toggle that refreshes and saves settings, and per-tick actor facing toward an
 * interaction target or a queued direction.
 */
public class TaggedRecord {

	public int revision;

	public int index;

	public String name;

	public String label;

	public long timestamp;

	public TaggedRecord(int index, String name, int revision, String label, long timestamp) {
		this.index = index;
		this.name = name;
		this.revision = revision;
		this.label = label;
		this.timestamp = timestamp;
	}

	public static SpriteToolkit loadSpriteToolkit(Js5 archive, int spriteId, byte dummy) {
		// A miss builds the sprite through the active toolkit, or decodes it straight from the
		// archive file, then caches it under spriteId so later calls return the same object.
		SpriteToolkit spriteToolkit = ((SpriteToolkit) SpriteToolkitCache.cache.get(spriteId));
		if (spriteToolkit == null) {
			if (ToolkitState.useToolkitSprites)
				spriteToolkit = (AnimableNode.getToolkit.createSpriteToolkit(SpriteLoader.getSprite(archive, spriteId), true));
			else {
				spriteToolkit = (SpriteDecoder.decodeSpriteToolkit(archive.getFile(spriteId)));
			}
			SpriteToolkitCache.cache.put(spriteToolkit, spriteId);
		}
		return spriteToolkit;
	}

	public static void advanceAgeCycles(int ticks) {
		Component.spriteCache.processAgeCycle(ticks);
		Component.modelCache.processAgeCycle(ticks);
		Component.fontCache.processAgeCycle(ticks);
		Component.fontMetricsCache.processAgeCycle(ticks);
	}

	static void setComponentIntFromStack(Component component, Widget settings, ScriptState state) {
		int value = state.intStack[--state.intOffset];
		component.configValue = value;
	}

	static void pushComponentInt(ScriptState state) {
		int childId = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(childId, -233735708);
		state.intStack[state.intOffset++] = component.statusValue;
	}

	static void applyPendingUpdate(ScriptState state, int opcode) {
		GameSettings settings = EntityDescriptor_Sub10.preferences;
		// Any popped value other than 1 stores 0. Settings are refreshed and the tile cache is
		// reset before saving, and the dirty flag is cleared only after the save.
		settings.setOption(settings.toggleOption, (state.intStack[--state.intOffset] == 1) ? 1 : 0);
		SoundChannel.refreshAllSettings(-106827483);
		GameClient.gameMap.getTileCache().reset();
		PreferenceStore.save(-1911784958);
		GameClient.preferencesDirty = false;
	}

	static void checkPlaneChange(int dummy) {
		FrameLimiter.limit(AnimableNode.getToolkit, -299294347);
		if (GameClient.loadedPlane != WorldState.getPlane)
			ResourceGroup.updateMapLoadState(-676149288);
	}

	static int updateActorFacing(GameActor actor, int dummy) {
		if (actor.turnRate == 0) {
			return 0;
		}
		if (actor.interactingEntity != -1) {
			GameActor targetActor = null;
			// Ids below 32768 index NPC nodes. Ids from 32768 up index the player array after
			// subtracting 32768, so 32770 selects player 2.
			if (actor.interactingEntity < 32768) {
				ObjectNode node = (ObjectNode) GameClient.getNpcNodeCache.get(actor.interactingEntity);
				if (node != null) {
					targetActor = (GameActor) node.getNpc;
				}
			} else if (actor.interactingEntity >= 32768) {
				targetActor = GameClient.getPlayers[actor.interactingEntity - 32768];
			}
			if (targetActor != null) {
				Vector3f lhs = Vector3f.difference(
						actor.getWorldTransform().trans,
						targetActor.getWorldTransform().trans);
				int deltaX = (int) lhs.x;
				int deltaZ = (int) lhs.z;
				// No turn is made when both positions coincide. The 0x3FFF mask wraps negative
				// angles into 0..16383, so -π/2 gives -4096 & 0x3FFF = 12288.
				if (deltaX != 0 || deltaZ != 0) {
					// radians scaled to a 14-bit angle (8192 / PI)
					int direction = (int) (Math.atan2(deltaX, deltaZ) * 2607.5945876176133) & 0x3FFF;
					actor.faceDirection(direction, -2064070973);
				}
			}
		}
		if (actor instanceof Player) {
			Player player = (Player) actor;
			// A queued direction is applied only when the player is not moving or has pending
			// steps. It is then cleared so it is applied once.
			if (-1 != player.pendingDirection && (player.movementSpeed == 0 || player.pendingSteps > 0)) {

				player.faceDirection(player.pendingDirection, -1724305853);
				player.pendingDirection = -1;
			}
		} else if (actor instanceof NPC) {
			NPC npc = (NPC) actor;
			if (-1 != npc.idleAnimId && (npc.movementSpeed == 0 || npc.pendingSteps > 0)) {
				Vector3f position = npc.getWorldTransform().trans;
				CoordGrid sceneCenter = GameClient.gameMap.getBase();
				// The stored tile is converted to scene units by scaling by 256 and offsetting by
				// the map base. idleAnimId is reset afterwards, so this facing is applied once.
				int targetX = npc.idleAnimId * 256 - sceneCenter.x * 256 - sceneCenter.x * 256;
				int targetZ = npc.walkAnimId * 256 - sceneCenter.y * 256 - sceneCenter.y * 256;
				int deltaX = (int) position.x - targetX;
				int deltaZ = (int) position.z - targetZ;
				if (deltaX != 0 || deltaZ != 0) {
					int direction = (int) (Math.atan2(deltaX, deltaZ) * 2607.5945876176133) & 0x3FFF;
					npc.faceDirection(direction, 636458761);
				}
				npc.idleAnimId = -1;


			}
		}
		return actor.stepRotation(1491138119);
	}

	static void pushStackLookup(ScriptState state) {
		int memberId = state.intStack[--state.intOffset];
		state.intStack[state.intOffset++] = EntityDescriptor_Sub10.preferences.indexedOption.resolveState(memberId, 1181188503);
	}

	public static Component getChildComponent(int itemId, int childId) {
		Component component = VarpType.getComponentById(itemId, 2072515357);

		// A childId of -1 returns the parent itself. A missing component, no children or an
		// out-of-range childId gives null.
		if (-1 == childId)
			return component;
		else if (component != null && component.children != null && childId < component.children.length)
			return component.children[childId];
		else
			return null;
	}

	public static void triggerNodeAction(int tickSeed) {
		TypedKeyNode actionNode = NodeLookup.getOrCreate(4, tickSeed);
		actionNode.submit();
	}

	public static BoundsBase setSharedBounds(int maxX, int maxY, int rightOffset, int bottomOffset, int margin) {
		// A single shared instance is overwritten and returned, so a reference kept from an
		// earlier call sees these new values.
		BoundsHolder.sharedBounds.maxX = maxX;
		BoundsHolder.sharedBounds.maxY = maxY;
		BoundsHolder.sharedBounds.rightOffset = rightOffset;
		BoundsHolder.sharedBounds.bottomOffset = bottomOffset;
		BoundsHolder.sharedBounds.margin = margin;
		return BoundsHolder.sharedBounds;
	}

	static void clearComponentActions(Component component, Widget settings, ScriptState state) {
		component.getActions = null;
	}
}

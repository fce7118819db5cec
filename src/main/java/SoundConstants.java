/**
 * An entity matcher that accepts IGameObject instances. It also holds static helpers that pop from
 * and push to a ScriptState int stack, whose intOffset points one past the top, and helpers that
 * queue outgoing packets or pending entries.
 */
class SoundConstants implements EntityMatcher
{
	static int pendingCount;

	/**
	 * Because the test is instanceof, null and any entity that is not an IGameObject give false.
	 */
	@Override
	public boolean matches(GameEntity entity, byte i)
	{
		return entity instanceof IGameObject;
	}

	static void sendGroupSettings( ScriptState state) {
		BufferedConnectionContext connection = ConnectionHolder.getConnection();
		OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.GROUP_SETTINGS, connection.isaacCipher, (byte) 82);
		// A zero placeholder byte comes first; start marks the offset just after it, and
		// endSizedBlock gets the count of bytes written since then.
		packet.buffer.writeByte(0);
		int start = packet.buffer.offset;
		packet.buffer.writeByte(3);
		packet.buffer.writeShort(state.settings.groupCount);
		state.settings.encoder.encode(packet.buffer, state.settings.groupIds, -636439526);
		packet.buffer.endSizedBlock(packet.buffer.offset - start);
		connection.queuePacket(packet);
	}

	static void applyToggleAndClear(ScriptState state){
		// A popped 1 stores 1 and any other value stores 0; the preferences are saved before the
		// dirty flag is cleared.
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.toggleOption, state.intStack[--state.intOffset] == 1 ? 1 : 0);
		PreferenceStore.save(-1745999500);
		GameClient.preferencesDirty = false;
	}

	static void pushRegionBounds(ScriptState state, byte dummy)
	{
		int index = state.intStack[--state.intOffset];
		// Width and height are pushed in that order; when disabled, two zeros are pushed so
		// callers always get two results.
		if (ChatMessenger.enabled) {
			DisplayMode[] modes = CacheKey.getDisplayModes((byte) 8);
			state.intStack[++state.intOffset - 1] = modes[index].width;
			state.intStack[++state.intOffset - 1] = modes[index].height;
		} else {
			state.intStack[++state.intOffset - 1] = 0;
			state.intStack[++state.intOffset - 1] = 0;
		}
	}

	static void queueSpotAnim(int countC, int indexC, int offsetB, int countA, int indexB, int indexA, CameraOffset cameraOffset, int packed)
	{
		PendingLoc match = null;

		// Entries match on countC, indexC, offsetB and countA only, so repeat calls with the same
		// four values update one entry instead of adding another.
		for (PendingLoc n = (PendingLoc) PendingLoc.pendingDeque2.first(); n != null; n = (PendingLoc) PendingLoc.pendingDeque2.next(16777215)) {
			if (n.countC == countC && indexC == n.indexC && n.offsetB == offsetB && countA == n.countA) {
				match = n;
				break;
			}
		}

		if (match == null) {
			match = new PendingLoc();
			match.countC = countC;
			match.countA = countA;
			match.indexC = indexC;
			match.offsetB = offsetB;
			PendingLoc.pendingDeque2.insertLast(match, 836893887);
		}

		// The remaining fields are overwritten on both new and found entries, and the entry is
		// marked dirty and not removed.
		match.indexB = indexB;
		match.indexA = indexA;
		match.cameraOffset = cameraOffset;
		match.dirty = true;
		match.removed = false;
	}

	static int getNpcSize(NPC entity, int dummy) {
		NPCType type = entity.type;
		if (type.transformIds != null) {
			type = type.getTransformed(SettingsHolder.settings, 1139850842);
			if (type == null) {
				return -1;
			}
		}

		// Idle or locked actors use sizeIdle. An animation in the A set uses sizeAltA, one in the
		// B set uses sizeAltB, and any other keeps defaultSize.
		int size = type.defaultSize;
		BASType bas = entity.getBasType((byte) 93);
		int animation = entity.actionAnimation.getAnimID();
		if (-1 != animation && !entity.animationLocked) {
			if (animation == bas.animA1 || bas.animA2 == animation || animation == bas.animA3 || bas.animA4 == animation) {
				size = type.sizeAltA;
			} else if (animation == bas.animB1 || animation == bas.animB2 || bas.animB3 == animation || animation == bas.animB4) {
				size = type.sizeAltB;
			}
		} else {
			size = type.sizeIdle;
		}

		return size;
	}

	static void setComponentValue(Component component, Widget widget, ScriptState state) {
		component.value = state.intStack[--state.intOffset];
		ComponentBuffer.markComponentUpdated(component, -962415444);
	}
}

/*
 * Measures the round-trip latency to one host on a background thread, once per second, until stop
 * is called. setHost resolves the host name, and run keeps calling pingOnce, which stores the
 * result in the volatile latency field for other threads to read through getLatency. The file also
 * holds script stack operations, a power-of-two test, a sound trigger for animation frames, and
 * the reader for the bit-packed NPC update block. That reader fills the client's NPC index arrays.
 */
import jaclib.ping.Ping;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class LatencyMonitor implements Runnable {
	/**
	 * Volatile so that a stop() call on another thread ends the run loop.
	 */
	volatile boolean isRunning;
	InetAddress address;
	/**
	 * -1 means no result yet.
	 */
	volatile long latency;
	String host;

	void setHost(String string, byte unused) {
		host = string;
		address = null;
		latency = -1L;
		// A host that cannot be resolved leaves address null, so pings are skipped and latency
		// stays -1.
		if (host != null) {
			try {
				address = InetAddress.getByName(host);
			} catch (UnknownHostException unknownhostexception) {
			}
		}
	}

	long getLatency() {
		return latency;
	}

	LatencyMonitor() {
		isRunning = true;
		latency = -1L;
	}

	void stop() {
		isRunning = false;
	}

	@Override
	public void run() {
		while (isRunning)
			pingOnce((byte) 0);
	}

	void pingOnce(byte i) {
		if (address != null) {
			try {
				byte[] bytes = address.getAddress();
				// Uses the first four address bytes. Any Throwable is ignored, so latency keeps
				// its previous value.
				latency = Ping.method97(bytes[0], bytes[1], bytes[2], bytes[3], 10000L);
			} catch (Throwable throwable) {
			}
		}
		// Sleeps even without an address, so the loop never spins.
		Direction.sleepQuietly(1000L);
	}

	static void pushLowerCase(ScriptState scriptState) {
		String string = (String) scriptState.objectStack[--scriptState.objectOffset];
		scriptState.objectStack[++scriptState.objectOffset - 1] = string.toLowerCase();
	}

	static void readNpcSync(byte unused) {
		SecurePacket bitbuf = GameClient.getGameConnetion.getBuffer;
		// The first 8 bits give how many NPCs from the previous list are still listed. Example:
		// npcCount 5 and count 3 move the entries at indexes 3 and 4 into pendingIndexes.
		bitbuf.enterBitMode();
		int count = bitbuf.readBits(8, (byte) -65);
		int index;
		if (count < GameClient.npcCount) {
			for (index = count; index < GameClient.npcCount; index++)
				GameClient.pendingIndexes[++GameClient.pendingCount - 1] = GameClient.getNpcIndexArray[index];
		}
		// The list can only shrink here; a larger count is rejected.
		if (count > GameClient.npcCount)
			throw new RuntimeException();
		GameClient.npcCount = 0;
		for (index = 0; index < count; index++) {
			int npcIndex = GameClient.getNpcIndexArray[index];
			NPC npc = (NPC) ((ObjectNode) GameClient.getNpcNodeCache.get(npcIndex)).getNpc;
			// A 0 bit keeps the NPC unchanged. Otherwise 2 bits pick the case: 0 keeps it and adds
			// it to the combat index list, 1 takes one WALK step, and 2 takes two RUN steps or one
			// STEP. Case 3 moves it to pendingIndexes without relisting it. Cases 1 and 2 then
			// read one more bit that decides whether the NPC joins the combat index list.
			int updated = bitbuf.readBits(1, (byte) -45);
			if (updated == 0) {
				GameClient.getNpcIndexArray[++GameClient.npcCount - 1] = npcIndex;
				npc.lastUpdateCycle = GameClient.currentCycle;
			} else {
				int updateType = bitbuf.readBits(2, (byte) -85);
				Direction direction;
				if (updateType == 0) {
					GameClient.getNpcIndexArray[++GameClient.npcCount - 1] = npcIndex;
					npc.lastUpdateCycle = GameClient.currentCycle;
					GameClient.getNpcCombatIndexArray[++GameClient.getNpcCombatCount - 1] = npcIndex;
				} else if (updateType == 1) {
					GameClient.getNpcIndexArray[++GameClient.npcCount - 1] = npcIndex;
					npc.lastUpdateCycle = GameClient.currentCycle;
					direction = (Direction) IntHashTable.findById(GameSceneEntity.getAllDirections(), bitbuf.readBits(3, (byte) -73), (byte) 16);
					npc.step(direction, MovementType.WALK.id, -1270861957);
					int needsUpdate = bitbuf.readBits(1, (byte) -124);
					if (needsUpdate == 1)
						GameClient.getNpcCombatIndexArray[++GameClient.getNpcCombatCount - 1] = npcIndex;
				} else if (2 == updateType) {
					GameClient.getNpcIndexArray[++GameClient.npcCount - 1] = npcIndex;
					npc.lastUpdateCycle = GameClient.currentCycle;
					if (bitbuf.readBits(1, (byte) -31) == 1) {
						Direction firstDirection = (Direction) IntHashTable.findById(GameSceneEntity.getAllDirections(), bitbuf.readBits(3, (byte) -31), (byte) 19);
						npc.step(firstDirection, MovementType.RUN.id, 1816156246);
						Direction secondDirection = (Direction) IntHashTable.findById(GameSceneEntity.getAllDirections(), bitbuf.readBits(3, (byte) -11), (byte) 11);
						npc.step(secondDirection, MovementType.RUN.id, -1224203201);
					} else {
						direction = (Direction) IntHashTable.findById(GameSceneEntity.getAllDirections(), bitbuf.readBits(3, (byte) 1), (byte) 65);
						npc.step(direction, MovementType.STEP.id, 280496256);
					}
					int needsUpdate = bitbuf.readBits(1, (byte) -68);
					if (needsUpdate == 1)
						GameClient.getNpcCombatIndexArray[++GameClient.getNpcCombatCount - 1] = npcIndex;
				} else if (updateType == 3)
					GameClient.pendingIndexes[++GameClient.pendingCount - 1] = npcIndex;
			}
		}
	}

	public static boolean isPowerOfTwo(int value, byte unused) {
		boolean bool;
		// value & -value keeps only the lowest set bit, so the test holds when a single bit is
		// set. It also holds for 0 and Integer.MIN_VALUE.
		if (value == (value & -value))
			bool = true;
		else
			bool = false;
		return bool;
	}

	static void setComponentDimensions(Component component, Widget widget, ScriptState scriptState) {
		// Pops width then height in push order and marks the component for update.
		scriptState.intOffset -= 2;
		component.baseWidth = scriptState.intStack[scriptState.intOffset];
		component.baseHeight = scriptState.intStack[scriptState.intOffset + 1];
		ComponentBuffer.markComponentUpdated(component, 1104737952);
	}

	static void setNodeState(int i, int type, int x, int y) {
		TypedKeyNode node = NodeLookup.getOrCreate(10, i);
		node.submit();
		node.type = type;
		node.value = x;
		node.value2 = y;
	}

	public static void playSeqSound(SeqType animation, int i, int unused) {
		// Plays nothing when 50 or more slots are active or the frame has no sound entry.
		if (ActiveMapState.slotCount < 50 && animation != null && animation.sounds != null && i < animation.sounds.length && animation.sounds[i] != null) {
			int soundData = animation.sounds[i][0];
			// The first entry packs the sound id above bit 8 and the flags in bits 5 to 7.
			int soundId = soundData >> 8;
			int soundFlags = soundData >> 5 & 7;
			if (animation.sounds[i].length > 1) {
				int choice = (int) (Math.random() * animation.sounds[i].length);
				if (choice > 0)
					soundId = animation.sounds[i][choice];
			}
			int volume = 256;
			// Volume is 256 unless both range arrays exist, in which case a random value between
			// the two per-frame bounds is used.
			if (animation.soundRanges != null && animation.soundFalloffs != null)
				volume = StringUtil.randomBetween(animation.soundRanges[i], animation.soundFalloffs[i]);
			if (animation.effectSounds)
				ShaderRenderPass.queueSound(soundId, soundFlags, 0, 255, false, volume, -1408721168);
			else
				ProjectileAction.addSpotEffect(soundId, soundFlags, 0, 255, volume, (byte) 26);
		}
	}
}

/**
 * Decodes a packed byte array into 128 per-key tables (sample ids still to load, pitches, pans,
 * levels, volumes) plus shared AnimationGroup records, then later turns those sample ids into
 * SoundSample objects. The constructor reads the buffer strictly in sequence: run-length tables,
 * group counts, curves, then delta-coded and run-coded values, so each read depends on every
 * earlier one. loadNodes may be called repeatedly; each key it resolves has its pendingIds entry
 * zeroed, so later calls retry only the rest. A static helper calls refresh on present players,
 * cached NPCs and, when cutsceneState is 0, active cutscene actors.
 */
public class Instrument extends Node {
	void clearPending() {
		pendingIds = null;
	}
	byte[] levels;
	SoundSample[] sounds = new SoundSample[128];
	int count;
	short[] pitches = new short[128];
	byte[] volumes = new byte[128];
	AnimationGroup[] groups;
	byte[] pans;
	/*
	 * encoded sample id per key that still has to be loaded, 0 once loaded
	 */
	int[] pendingIds;

	/**
	 * 
	 * @return whether every requested sample could be loaded
	 */
	boolean loadNodes(NodeLoader nodeLoader, byte[] bytes, int[] ids,
			int sample_size) {
		// Stays true only if no lookup made on this call returned null; keys already loaded are
		// skipped and cannot clear it.
		boolean allLoaded = true;
		int lastId = 0;
		SoundSample sound = null;
		for (int i = 0; i < 128; i++) {
			// A null bytes array selects all 128 keys; otherwise only keys whose byte is nonzero
			// are processed.
			if (bytes == null || bytes[i] != 0) {
				int id = pendingIds[i];
				if (id != 0) {
					// Consecutive keys with the same id reuse the last lookup, so keys 60 to 62
					// all holding id 9 cause one loader call; since lastId is set first, a failed
					// lookup is not repeated for the following keys either.
					if (lastId != id) {
						lastId = id;
						// Stored ids are one above the encoded value so that 0 can mean nothing
						// pending; e.g. stored 9 becomes 8, which has bit 0 clear and gives index
						// 8 >> 2 = 2 for getSprite.
						id--;
						// the low bit of the id selects the loader
						if ((id & 1) == 0) {
							sound = nodeLoader.getSprite(id >> 2, ids,
									(byte) 25);
						} else {
							sound = nodeLoader.loadSprite(id >> 2, ids,
									(byte) 12);
						}
						if (sound == null) {
							allLoaded = false;
						}
					}
					// Only a successful lookup clears the pending entry, so failed keys stay
					// nonzero and are retried on the next call.
					if (sound != null) {
						sounds[i] = sound;
						pendingIds[i] = 0;
					}
				}
			}
		}
		return allLoaded;
	}

	Instrument(byte[] data) {
		levels = new byte[128];
		groups = new AnimationGroup[128];
		pans = new byte[128];
		pendingIds = new int[128];
		Packet bytebuf = new Packet(data);

		int len;

		// Counts bytes up to a zero terminator without consuming them; each is a run length that
		// spreads one value over several keys.
		for (len = 0; bytebuf.data[len + bytebuf.offset] != 0; len++) {
		}

		byte[] panRuns = new byte[len];

		for (int i = 0; i < len; i++) {
			panRuns[i] = bytebuf.readByte();
		}

		// Skips the terminator, records where this table's values start, then jumps past them: len
		// runs plus a final open-ended run need len + 1 values.
		bytebuf.offset++;
		int panPos = bytebuf.offset;
		bytebuf.offset += 1 + len;
		for (len = 0; bytebuf.data[len + bytebuf.offset] != 0; len++) {
		}
		byte[] levelRuns = new byte[len];
		for (int i = 0; i < len; i++) {
			levelRuns[i] = bytebuf.readByte();
		}
		bytebuf.offset++;
		int levelPos = bytebuf.offset;
		bytebuf.offset += 1 + len;
		for (len = 0; bytebuf.data[len + bytebuf.offset] != 0; len++) {
		}
		byte[] groupRuns = new byte[len];
		for (int i = 0; i < len; i++) {
			groupRuns[i] = bytebuf.readByte();
		}
		bytebuf.offset++;
		// Maps run number to group index; run 0 keeps group 0 and run 1 is set to group 1.
		byte[] groupMap = new byte[len + 1];
		int groupCount = len + 1;
		// With no group runs there is a single group and every key with a sample uses it.
		if (len + 1 > 1) {
			groupMap[1] = 1;
			int lastIndex = 1;
			groupCount = 2;
			for (int i = 2; i < len + 1; i++) {
				int index = bytebuf.readUnsignedByte();
				// A zero byte opens a new group; a nonzero byte names an existing one, shifted
				// down by one when at or below the current group, so the current group itself
				// cannot be named, e.g. with lastIndex 1 the byte 1 means group 0.
				if (index == 0) {
					lastIndex = groupCount++;
				} else {
					if (index <= lastIndex) {
						index--;
					}

					lastIndex = index;
				}
				groupMap[i] = (byte) lastIndex;
			}
		}
		// This local array shadows the field; the field later receives per-key references to these
		// shared groups.
		AnimationGroup[] groups = new AnimationGroup[groupCount];
		for (int i = 0; i < groups.length; i++) {
			AnimationGroup group = groups[i] = new AnimationGroup();
			// Only point counts are read here; envelopes hold position and value pairs filled by
			// later passes, and the second kind gets one extra leading pair whose value is fixed
			// at 64.
			int j = bytebuf.readUnsignedByte();
			if (j > 0) {
				group.envelope = new byte[2 * j];
			}
			j = bytebuf.readUnsignedByte();
			if (j > 0) {
				group.centeredEnvelope = new byte[2 + 2 * j];
				group.centeredEnvelope[1] = 64;
			}
		}
		int len1 = bytebuf.readUnsignedByte();
		byte[] volumeCurve;
		if (len1 > 0) {
			volumeCurve = new byte[len1 * 2];
		} else {
			volumeCurve = null;
		}
		len1 = bytebuf.readUnsignedByte();
		byte[] levelCurve;
		if (len1 > 0) {
			levelCurve = new byte[len1 * 2];
		} else {
			levelCurve = null;
		}
		for (len = 0; bytebuf.data[len + bytebuf.offset] != 0; len++) {
		}
		byte[] idRuns = new byte[len];
		for (int i = 0; i < len; i++) {
			idRuns[i] = bytebuf.readByte();
		}
		bytebuf.offset++;
		len++;
		int accumulated = 0;
		// Pitches are two delta-coded byte planes: running sums of the low bytes, then running
		// sums of the high bytes shifted by 8, e.g. low deltas 5 and 3 give 5 and 8.
		for (int i = 0; i < 128; i++) {
			accumulated += bytebuf.readUnsignedByte();
			pitches[i] = (short) accumulated;
		}
		accumulated = 0;
		for (int i = 0; i < 128; i++) {
			accumulated += bytebuf.readUnsignedByte();
			pitches[i] += accumulated << 8;
		}
		int ctr = 0;
		int pos = 0;
		int val = 0;
		// One encoded value is read per run and repeated across it; once the runs are used up ctr
		// becomes -1, so the last value covers all remaining keys.
		for (int i = 0; i < 128; i++) {
			if (ctr == 0) {
				if (pos < idRuns.length) {
					ctr = idRuns[pos++];
				} else {
					ctr = -1;
				}
				val = bytebuf.readEncodedValue(585995050);
			}
			// Precedence makes this ((val - 1) & 2) << 14, moving bit 1 of val - 1 into bit 15;
			// e.g. val 3 adds 0x8000.
			pitches[i] += (-1 + val & 2) << 14;
			// A zero here marks a key with no sample, which the pan, level and group passes skip
			// without consuming run length.
			pendingIds[i] = val;
			ctr--;
		}
		ctr = 0;
		pos = 0;
		val = 0;
		for (int i = 0; i < 128; i++) {
			if (pendingIds[i] != 0) {
				if (ctr == 0) {
					if (pos < panRuns.length) {
						ctr = panRuns[pos++];
					} else {
						ctr = -1;
					}
					// Each run value comes from the block recorded at panPos, stored plus one.
					val = bytebuf.data[panPos++] - 1;
				}
				pans[i] = (byte) val;
				ctr--;
			}
		}
		ctr = 0;
		pos = 0;
		val = 0;
		for (int i = 0; i < 128; i++) {
			if (pendingIds[i] != 0) {
				if (ctr == 0) {
					if (pos < levelRuns.length) {
						ctr = levelRuns[pos++];
					} else {
						ctr = -1;
					}
					// Precedence gives (byte + 16) << 2, e.g. a stored 0 becomes 64 and 16 becomes
					// 128.
					val = bytebuf.data[levelPos++] + 16 << 2;
				}
				levels[i] = (byte) val;
				ctr--;
			}
		}
		ctr = 0;
		pos = 0;
		AnimationGroup currentGroup = null;
		for (int i = 0; i < 128; i++) {
			if (pendingIds[i] != 0) {
				if (ctr == 0) {
					// The group is picked before pos advances, so run k uses groupMap[k] and the
					// open-ended final run uses groupMap[groupRuns.length].
					currentGroup = groups[groupMap[pos]];
					if (pos < groupRuns.length) {
						ctr = groupRuns[pos++];
					} else {
						ctr = -1;
					}
				}
				this.groups[i] = currentGroup;
				ctr--;
			}
		}
		ctr = 0;
		pos = 0;
		val = 0;
		for (int i = 0; i < 128; i++) {
			if (ctr == 0) {
				if (pos < idRuns.length) {
					ctr = idRuns[pos++];
				} else {
					ctr = -1;
				}
				// A volume byte is read only when a run starts on a key with a positive id;
				// otherwise the previous val carries into that run.
				if (pendingIds[i] > 0) {
					val = bytebuf.readUnsignedByte() + 1;
				}
			}
			volumes[i] = (byte) val;
			ctr--;
		}
		count = bytebuf.readUnsignedByte() + 1;
		// Envelope values come before positions; for the second kind slot 1 keeps its 64 and the
		// last value slot is not read, so it stays 0.
		for (int i = 0; i < groupCount; i++) {
			AnimationGroup group = groups[i];
			int offset;
			if (group.envelope != null) {
				for (offset = 1; offset < group.envelope.length; offset += 2) {
					group.envelope[offset] = bytebuf.readByte();
				}
			}
			if (group.centeredEnvelope != null) {
				for (offset = 3; offset < group.centeredEnvelope.length - 2; offset += 2) {
					group.centeredEnvelope[offset] = bytebuf.readByte();
				}
			}
		}
		if (volumeCurve != null) {
			int offset;
			for (offset = 1; offset < volumeCurve.length; offset += 2) {
				volumeCurve[offset] = bytebuf
						.readByte();
			}
		}
		if (levelCurve != null) {
			int offset;
			for (offset = 1; offset < levelCurve.length; offset += 2) {
				levelCurve[offset] = bytebuf
						.readByte();
			}
		}
		// Positions are delta-coded with an implicit +1, so they strictly increase; deltas 0 and 4
		// give 1 and 6, and the first pair's position stays 0.
		for (int i = 0; i < groupCount; i++) {
			AnimationGroup group = groups[i];
			int offset;
			if (group.centeredEnvelope != null) {
				accumulated = 0;
				for (offset = 2; offset < group.centeredEnvelope.length; offset += 2) {
					accumulated += 1 + bytebuf.readUnsignedByte();
					group.centeredEnvelope[offset] = (byte) accumulated;
				}
			}
		}
		for (int i = 0; i < groupCount; i++) {
			AnimationGroup group = groups[i];
			int offset;
			if (group.envelope != null) {
				accumulated = 0;
				for (offset = 2; offset < group.envelope.length; offset += 2) {
					accumulated += 1 + bytebuf.readUnsignedByte();
					group.envelope[offset] = (byte) accumulated;
				}
			}
		}
		int mult;
		// The first curve position is absolute and later ones add 1 + delta; each value scales
		// volumes as value / 64 rounded, e.g. 32 turns 100 into 50.
		if (volumeCurve != null) {
			accumulated = bytebuf.readUnsignedByte();
			volumeCurve[0] = (byte) accumulated;
			int offset;
			for (offset = 2; offset < volumeCurve.length; offset += 2) {
				accumulated += 1 + bytebuf.readUnsignedByte();
				volumeCurve[offset] = (byte) accumulated;
			}
			offset = volumeCurve[0];
			mult = volumeCurve[1];
			for (int sample = 0; sample < offset; sample++) {
				volumes[sample] = (byte) (volumes[sample] * mult + 32 >> 6);
			}
			for (int idx = 2; idx < volumeCurve.length; idx += 2) {
				int off = volumeCurve[idx];
				int mult2 = volumeCurve[idx + 1];
				// Starting err at mult times the span plus half the span makes floor division
				// round to nearest; stepping by mult2 - mult interpolates, e.g. 64 to 32 over 4
				// keys gives 64, 56, 48, 40.
				int err = mult * (off - offset)
						+ (off - offset) / 2;
				for (int sample = offset; sample < off; sample++) {
					int scalar = ReleaseChannel.floorDivide(
							err, off - offset);
					volumes[sample] = (byte) (scalar
							* volumes[sample] + 32 >> 6);
					err += mult2 - mult;
				}
				offset = off;
				mult = mult2;
			}
			for (int sample = offset; sample < 128; sample++) {
				volumes[sample] = (byte) (mult * volumes[sample] + 32 >> 6);
			}
			Object o = null;
		}
		// Same curve layout as the volume curve, but doubled values are added to levels and each
		// result is clamped to 0 to 128.
		if (levelCurve != null) {
			accumulated = bytebuf.readUnsignedByte();
			levelCurve[0] = (byte) accumulated;
			int sample;
			for (sample = 2; sample < levelCurve.length; sample += 2) {
				accumulated += 1 + bytebuf.readUnsignedByte();
				levelCurve[sample] = (byte) accumulated;
			}
			sample = levelCurve[0];
			mult = levelCurve[1] << 1;
			for (int idx = 0; idx < sample; idx++) {
				// Masking reads the level as unsigned, since 128 does not fit a signed byte.
				int clamped = (levels[idx] & 0xff) + mult;
				if (clamped < 0) {
					clamped = 0;
				}
				if (clamped > 128) {
					clamped = 128;
				}
				levels[idx] = (byte) clamped;
			}
			for (int idx = 2; idx < levelCurve.length; idx += 2) {
				int off = levelCurve[idx];
				int mult2 = levelCurve[1 + idx] << 1;
				int err = (off - sample) / 2
						+ (off - sample) * mult;
				for (int off2 = sample; off2 < off; off2++) {
					int scalar = ReleaseChannel.floorDivide(
							err, off - sample);
					int clamped = scalar + (levels[off2] & 0xff);
					if (clamped < 0) {
						clamped = 0;
					}
					if (clamped > 128) {
						clamped = 128;
					}
					levels[off2] = (byte) clamped;
					err += mult2 - mult;
				}
				sample = off;
				mult = mult2;
			}
			for (int idx = sample; idx < 128; idx++) {
				int clamped = (levels[idx] & 0xff) + mult;
				if (clamped < 0) {
					clamped = 0;
				}
				if (clamped > 128) {
					clamped = 128;
				}
				levels[idx] = (byte) clamped;
			}
			Object o = null;
		}
		// Later per-group reads depend on earlier ones: depthRate only when depth is positive,
		// levelRate only when level is positive, levelDelay only when levelRate is positive.
		for (int i = 0; i < groupCount; i++) {
			groups[i].depth = bytebuf.readUnsignedByte();
		}
		for (int i = 0; i < groupCount; i++) {
			AnimationGroup group = groups[i];
			if (group.envelope != null) {
				group.envelopeStep = bytebuf.readUnsignedByte();
			}
			if (group.centeredEnvelope != null) {
				group.centeredEnvelopeStep = bytebuf.readUnsignedByte();
			}
			if (group.depth > 0) {
				group.depthRate = bytebuf.readUnsignedByte();
			}
		}
		for (int i = 0; i < groupCount; i++) {
			groups[i].level = bytebuf.readUnsignedByte();
		}
		for (int i = 0; i < groupCount; i++) {
			AnimationGroup group = groups[i];
			if (group.level > 0) {
				group.levelRate = bytebuf.readUnsignedByte();
			}
		}
		for (int i = 0; i < groupCount; i++) {
			AnimationGroup group = groups[i];
			if (group.levelRate > 0) {
				group.levelDelay = bytebuf.readUnsignedByte();
			}
		}
	}

	static void refreshActors(int __ignored) {
		int[] indices = PlayerList.playerIndices;
		for (int i = 0; i < PlayerList.playerPacketCount; i++) {
			Player actor = GameClient.getPlayers[indices[i]];
			if (actor != null) {
				actor.refresh();
			}
		}
		for (int i = 0; i < GameClient.npcCount; i++) {
			long l = GameClient.getNpcIndexArray[i];
			// NPCs are looked up by long key in the node cache; a missing key gives null and is
			// skipped.
			ObjectNode entry = (ObjectNode) GameClient.getNpcNodeCache
					.get(l);
			if (entry != null) {
				((GameActor) (entry.getNpc)).refresh();
			}
		}
		if (GameClient.cutsceneState == 0) {
			for (int i = 0; i < CutsceneManager.cutsceneActors.length; i++) {
				CutsceneActor cutsceneActor = CutsceneManager.cutsceneActors[i];
				if (cutsceneActor.active) {
					cutsceneActor.getActor((byte) 12).refresh();
				}
			}
		}
	}
}

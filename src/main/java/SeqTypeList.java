/**
 * The sequences (SeqType), decoded from their own archive on first use and kept by id, and the
 * frame sets (AnimationFrameSet) their frames are in.
 */
public class SeqTypeList {
	Js5 archive;
	AdvancedMemoryCache seqTypeCache = new AdvancedMemoryCache(64);
	/** The frame sets by group, kept once their frames are loaded. */
	AdvancedMemoryCache frameSetCache = new AdvancedMemoryCache(100);

	SeqTypeList(Js5 archive) {
		this.archive = archive;
	}

	void clearSeqCache() {
		synchronized (seqTypeCache) {
			seqTypeCache.clear();
		}
		synchronized (frameSetCache) {
			frameSetCache.clear();
		}
	}

	/**
	 * The frame set of an anims archive group, or null while its frames or their bases are not all
	 * loaded (each call asks again).
	 */
	AnimationFrameSet getFrameSet(int group, int unused) {
		AnimationFrameSet frameSet;
		synchronized (frameSetCache) {
			frameSet = (AnimationFrameSet) frameSetCache.get(group);
			if (frameSet == null) {
				frameSet = new AnimationFrameSet(group);
				// The set is cached before its frames load, so later calls reuse it and only the
				// loading repeats.
				frameSetCache.put(frameSet, group);
			}
		}
		// Loaded outside the lock, so a slow load does not hold up other lookups.
		return frameSet.loadFrames((byte) 0) ? frameSet : null;
	}

	static int handleOpcode274(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: SeqTypeList.handleOpcode274");
	}

	/** The sequence of an id; an id without a file gives a sequence with no frames, kept as well. */
	SeqType list(int id, byte unused) {
		SeqType seqType;
		synchronized (seqTypeCache) {
			seqType = (SeqType) seqTypeCache.get(id);
		}
		if (seqType != null) {
			return seqType;
		}
		byte[] data;
		// Reads from the archive are serialized on the archive object.
		synchronized (archive) {
			data = archive.getFile(Js5ConfigGroup.SEQTYPE.getGroupId(id), Js5ConfigGroup.SEQTYPE.getFileId(id));
		}
		seqType = new SeqType();
		// Set before decode; isLoaded reads frame sets through this list.
		seqType.typeList = this;
		// A missing file still gives a cached SeqType (frameIds null), so that id is not fetched
		// again.
		if (data != null) {
			seqType.decode(new Packet(data));
		}
		synchronized (seqTypeCache) {
			seqTypeCache.put(seqType, id);
		}
		return seqType;
	}

	/**
	 * Drops an inventory's item container (the key of Language.setItemContainerSlot): its slots read
	 * as empty until the next inventory packet for it makes a new one.
	 */
	static void resetContainer(int containerId, boolean flagged) {
		ItemContainerNode container = ClientFlags.getItemContainer(containerId, flagged);
		if (container != null) {
			container.unlink();
		}
	}
}

/**
 * Loads one animation group's frames. The group's files come from animsJs5, and each file names a
 * base, read as an unsigned short after its first byte, that is fetched from basesJs5. loadFrames
 * is polled until it returns true. Raw bytes persist across false returns, so a retry only waits
 * on bases; then each frame becomes a FrameInfo and the bytes are dropped. The isFrame* accessors
 * need a prior successful load.
 */
public class AnimationFrameSet extends QueueNode {
	
	byte[][] frameData;
	
	FrameInfo[] frames;
	
	int groupId;
	
	static Js5 animsJs5;
	
	static Js5 basesJs5;
	
	public boolean isFrameFlipped(int frame) {
		return frames[frame].flipped;
	}
	
	public boolean isFrameAlpha(int frame) {
		return frames[frame].alpha;
	}
	
	public boolean isFrameLooped(int frame) {
		return frames[frame].looped;
	}
	
	public AnimationFrameSet(int groupId) {
		this.groupId = groupId;
	}
	
	public boolean loadFrames(byte dummy) {
		if (frames != null)
			return true;
		if (frameData == null) {
			synchronized (animsJs5) {
				if (animsJs5.requestGroup(groupId)) {
					int[] fileIds = animsJs5.getFileIds(groupId, -159822107);
					frameData = new byte[fileIds.length][];
					for (int j = 0; j < fileIds.length; j++)
						frameData[j] = animsJs5.getFile(groupId, fileIds[j]);
				} else
					return false;
			}
		}
		// All bases are requested before any decoding, and one missing base makes the call return
		// false.
		boolean ready = true;
		for (int i = 0; i < frameData.length; i++) {
			byte[] frame = frameData[i];
			Packet buffer = new Packet(frame);
			buffer.offset = 1;
			int baseId = buffer.readUnsignedShort();
			synchronized (basesJs5) {
				ready &= basesJs5.request(baseId, -285310238);
			}
		}
		if (!ready)
			return false;
		NodeList nodeList = new NodeList();
		int[] ids;
		synchronized (animsJs5) {
			int lastFileId = animsJs5.getLastFileId(groupId);
			// Indexed by file id, so ids absent from the group leave null slots.
			frames = new FrameInfo[lastFileId];
			ids = animsJs5.getFileIds(groupId, -159822107);
		}
		for (int i = 0; i < ids.length; i++) {
			// frameData[i] pairs with ids[i], relying on both getFileIds calls listing the ids in
			// the same order.
			byte[] frameBytes = frameData[i];
			Packet buffer = new Packet(frameBytes);
			buffer.offset = 1;
			int baseId = buffer.readUnsignedShort();
			FrameBase base = null;
			for (FrameBase candidate = (FrameBase) nodeList.getFirst(-937268026); candidate != null; candidate = (FrameBase) nodeList.getNext()) {
				if (baseId == candidate.id) {
					base = candidate;
					break;
				}
			}
			if (base == null) {
				synchronized (basesJs5) {
					base = new FrameBase(baseId, basesJs5.getFile(baseId));
				}
				nodeList.addLast(base, (byte) 83);
			}
			frames[ids[i]] = new FrameInfo(frameBytes, base);
		}
		frameData = null;
		return true;
	}
	
	static void opIsMembers(ScriptState scriptState) {
		// Writes at the old offset, then advances it, which pushes the value.
		scriptState.intStack[++scriptState.intOffset - 1] = EntityDescriptor_Sub10.preferences.membersPreference.getValue() == 1 ? 1 : 0;
	}
}

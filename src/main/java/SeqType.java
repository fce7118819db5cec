// skeleton: generated from its callers; fill in every body marked unwritten.

public class SeqType {
	boolean altSoundMode;
	boolean effectSounds;
	boolean extendedFlag;
	boolean hasSecondFrame;
	int mainhandItem;
	int moveMode;
	int offhandItem;
	int playMode;
	int priority;
	int replayMode;
	int[] soundFalloffs;
	int[] soundRanges;
	int[] soundTokens;
	int[] soundVolumeMax;
	int[] soundVolumeMin;
	int[][] sounds;

	public SeqType() {
	}

	static void clearCache() {
		throw new UnsupportedOperationException("unwritten: SeqType.clearCache");
	}

	static ValueMapping[] getLabelTable() {
		throw new UnsupportedOperationException("unwritten: SeqType.getLabelTable");
	}

	static void handleStrings(String p0, String p1) {
		throw new UnsupportedOperationException("unwritten: SeqType.handleStrings");
	}

	boolean isLoaded(byte p0) {
		throw new UnsupportedOperationException("unwritten: SeqType.isLoaded");
	}

	static void refresh(int p0) {
		throw new UnsupportedOperationException("unwritten: SeqType.refresh");
	}
}

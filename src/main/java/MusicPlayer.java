// skeleton: generated from its callers; fill in every body marked unwritten.

public class MusicPlayer {
	int[] channelFlags;
	int[] channelRestartFlags;
	int[] channelStepRates;

	public MusicPlayer() {
	}

	boolean advanceVoice(MusicVoice p0, int[] p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: MusicPlayer.advanceVoice");
	}

	boolean isVoiceStopped(MusicVoice p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: MusicPlayer.isVoiceStopped");
	}

	void resetVoice(MusicVoice p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: MusicPlayer.resetVoice");
	}
}

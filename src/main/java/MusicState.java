// skeleton: generated from its callers; fill in every body marked unwritten.

public class MusicState {

	public MusicState() {
	}

	static boolean isPlaying(byte p0) {
		throw new UnsupportedOperationException("unwritten: MusicState.isPlaying");
	}
}

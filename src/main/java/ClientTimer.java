// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientTimer {

	public ClientTimer() {
	}

	static void playMusicTrack(long p0) {
		throw new UnsupportedOperationException("unwritten: ClientTimer.playMusicTrack");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class ThreadHelper {

	public ThreadHelper() {
	}

	static void playMusicTrack(long p0) {
		throw new UnsupportedOperationException("unwritten: ThreadHelper.playMusicTrack");
	}
}

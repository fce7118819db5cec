// skeleton: generated from its callers; fill in every body marked unwritten.

public class SourceUpdater {

	public SourceUpdater() {
	}

	static void update(AudioSource p0) {
		throw new UnsupportedOperationException("unwritten: SourceUpdater.update");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundTask {
	static Instance instance;

	public SoundTask() {
	}
}

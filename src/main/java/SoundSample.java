// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundSample extends Node {
	int[] data;

	public SoundSample() {
	}
}

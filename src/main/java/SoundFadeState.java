// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundFadeState {
	static int fadeStep;

	public SoundFadeState() {
	}
}

/**
 * Holds one shared fade step as a static int, zero until set.
 */
public class SoundFadeState {
	static int fadeStep;

	public SoundFadeState() {
	}
}

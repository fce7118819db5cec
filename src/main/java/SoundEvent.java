/**
 * A timed event of a SoundMixer: the mixer splits its mixing at the event's time (priority, in
 * samples from now) and calls evaluate there.
 */
public abstract class SoundEvent extends Node {
	int priority;

	SoundEvent() {
	}

	/**
	 * Runs the event at its time; returns the samples until it runs again, or a negative value to
	 * retire it.
	 */
	abstract int evaluate(SoundMixer mixer);

	/**
	 * Called once the mixer has retired the event.
	 */
	abstract void tick();
}

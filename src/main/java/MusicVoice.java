/**
 * One note that the MusicPlayer plays: the key (noteIndex) of a channel's instrument, its sample
 * and the stream playing it, the envelope steps so far, and the release (releaseTimer: -1 while
 * the key is held, else the updates since it was let go).
 */
public class MusicVoice extends Node {
	int channelIndex;
	Instrument instrument;
	int noteIndex;
	int velocity;
	/** The retrigger phase (MusicStream.mixChannel), in 1/1048576 of a period. */
	int phase;
	/**
	 * Test for -1 rather than for zero or less: any count from zero up means the key was let go.
	 */
	int releaseTimer;
	SoundSample sample;
	int samplesUntilUpdate;
	SampleStream stream;
	/** Updates since the note started, for the instrument's envelope and vibrato. */
	int updates;
	/** Let go while the sustain pedal was down: released when the pedal comes up. */
	boolean sustained;

	public MusicVoice() {
	}
}

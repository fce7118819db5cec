// skeleton: generated from its callers; fill in every body marked unwritten.

public class MusicVoice extends Node {
	int channelIndex;
	Instrument instrument;
	int noteIndex;
	int phase;
	int releaseTimer;
	int sample;
	int samplesUntilUpdate;
	SampleStream stream;

	public MusicVoice() {
	}
}

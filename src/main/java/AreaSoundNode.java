// skeleton: generated from its callers; fill in every body marked unwritten.

public class AreaSoundNode {
	int innerRange;
	int maxDelay;
	int maxRate;
	int maxX;
	int maxY;
	int minDelay;
	int minRate;
	int minX;
	int minY;
	int plane;
	int randomDelay;
	Object randomRawSound;
	int[] randomSoundIds;
	SoundStreamNode randomStream;
	boolean randomStreamed;
	StreamedSound randomStreamedSound;
	int range;
	Object rawSound;
	int soundId;
	SoundStreamNode stream;
	boolean streamed;
	StreamedSound streamedSound;
	int volume;

	public AreaSoundNode() {
	}
}

/**
 * A sound that a loc, NPC or player gives off around it (ScriptHelpers.updateAreaSound): its box
 * (minX..maxX, minY..maxY) and plane, its range and the inner range within which it is at full
 * volume, the sound that plays on and the stream playing it, and the sounds played now and then
 * at random (their delay range), each synthesized or streamed, at a rate between minRate and
 * maxRate.
 */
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
	SoundSample randomRawSound;
	int[] randomSoundIds;
	SampleStream randomStream;
	boolean randomStreamed;
	StreamedSound randomStreamedSound;
	int range;
	SoundSample rawSound;
	int soundId;
	SampleStream stream;
	boolean streamed;
	StreamedSound streamedSound;
	int volume;

	public AreaSoundNode() {
	}
}

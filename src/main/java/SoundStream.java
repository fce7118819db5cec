/**
 * Base for sample streams: mixInto adds samples into an int buffer, skip advances without output,
 * and mix picks between them by mixEnabled. currentSource and nextSource walk child streams.
 */
public abstract class SoundStream extends Node {
	
	volatile boolean mixEnabled = true;
	SoundResource owner;
	
	abstract int getMode();


	abstract SoundStream currentSource();

	abstract SoundStream nextSource();

	abstract void mixInto(int[] inputs, int offset, int count);

	abstract void skip(int count);

	void mix(final int[] samples, final int offset, final int count) {
		if (mixEnabled) {
			mixInto(samples, offset, count);
		} else {
			skip(count);
		}
	}

	SoundStream linkedSource;
	int position;


	int getMaxLevel() {
		return 255;
	}

	SoundStream() {}
}

public abstract class TextureOperation {
	ChannelCache channelCache;
	boolean monochrome;
	SampleCache sampleCache;

	/**
	 * Leaves inputs and both caches null; only the other constructor makes them.
	 */
	TextureOperation() {
	}

	/** The operations whose output this one reads, by input index. */
	TextureOperation[] inputs;

	/**
	 * An operation reading inputCount inputs; a monochrome one gives one sample a pixel
	 * (getSamples), any other red, green and blue (getChannels), 4096 being full.
	 */
	TextureOperation(int inputCount, boolean monochrome) {
		// Every slot starts null and must be filled before getInput* reads it, or the call throws.
		this.inputs = new TextureOperation[inputCount];
		this.monochrome = monochrome;
		// Each operation gets its own caches; no two operations share one.
		this.channelCache = new ChannelCache();
		this.sampleCache = new SampleCache();
	}

	/** The row's channels, for an operation that makes samples only: the samples as all three. */
	int[][] getChannels(int row, int unused) {
		// getChannels and getSamples each default to the other, so a subclass must override at
		// least one or the calls recurse without end.
		int[] samples = getSamples(row, (byte) 0);
		// The same array is used three times, so writing one channel changes all three.
		return new int[][] { samples, samples, samples };
	}

	/** The row's channels from input index (a monochrome input's samples as all three). */
	int[][] getInputChannels(int index, int row) {
		TextureOperation input = inputs[index];
		if (input.monochrome) {
			int[] samples = input.getSamples(row, (byte) 0);
			// The input's samples array is shared by all three channels here as well.
			return new int[][] { samples, samples, samples };
		}
		return input.getChannels(row, 0);
	}

	/** The row's samples from input index (the red channel of an input that isn't monochrome). */
	int[] getInputSamples(int index, int row) {
		TextureOperation input = inputs[index];
		// For an input that isn't monochrome, only the red channel is read; green and blue are
		// dropped.
		return input.monochrome ? input.getSamples(row, (byte) 0) : input.getChannels(row, 0)[0];
	}

	/** The row's samples, for an operation that makes channels only: its red channel. */
	int[] getSamples(int row, byte unused) {
		return getChannels(row, 0)[0];
	}

	/** Called once the parameters are read; an operation that derives nothing from them does nothing. */
	void postDecode(int unused) {
	}

	abstract void readParameter(int opcode, Packet buffer, int unused);
}

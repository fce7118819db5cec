// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class TextureOperation {
	ChannelCache channelCache;
	boolean monochrome;
	SampleCache sampleCache;

	TextureOperation() {
	}

	TextureOperation(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: TextureOperation.TextureOperation");
	}

	int[][] getChannels(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TextureOperation.getChannels");
	}

	int[][] getInputChannels(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TextureOperation.getInputChannels");
	}

	int[] getInputSamples(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TextureOperation.getInputSamples");
	}

	int[] getSamples(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: TextureOperation.getSamples");
	}

	void postDecode(int p0) {
		throw new UnsupportedOperationException("unwritten: TextureOperation.postDecode");
	}

	abstract void readParameter(int p0, Packet p1, int p2);
}

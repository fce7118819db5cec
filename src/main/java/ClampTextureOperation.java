/**
 * Clamps every value of the single input, either one sample row or its red, green and blue rows,
 * into the range minValue to maxValue, which default to 0 and 4096. readParameter sets the lower
 * bound from opcode 0, the upper bound from opcode 1 and the monochrome flag from opcode 2. Both
 * row methods fetch the cached row and rebuild it from input 0 only when the cache reports it
 * dirty; otherwise they return the stored values unchanged.
 */
public class ClampTextureOperation extends TextureOperation {
	int maxValue;
	int minValue = 0;

	@Override
	int[] getSamples(int row, byte dummy) {
		int[] output = sampleCache.getRow(row, 8665319);
		if (sampleCache.dirty) {
			int[] input = getInputSamples(0, row);
			for (int x = 0; x < ArrayAllocator.width; x++) {
				int value = input[x];
				// The lower bound is tested first, so with minValue 1024 and maxValue 3072 an
				// input of 500 gives 1024 and 4000 gives 3072. If minValue were above maxValue,
				// inputs below minValue would give minValue and all others would give maxValue.
				if (value < minValue)
					output[x] = minValue;
				else if (value > maxValue)
					output[x] = maxValue;
				else
					output[x] = value;
			}
			return output;
		}
		return output;
	}

	@Override
	void readParameter(int opcode,Packet bytebuf,int dummy) {
		switch (opcode) {
		case 0:
			minValue = bytebuf.readUnsignedShort();
			break;
		case 1:
			maxValue = bytebuf.readUnsignedShort();
			break;
		case 2:
			monochrome = bytebuf.readUnsignedByte() == 1;
			break;
		}
	}

	@Override
	int[][] getChannels(int row, int dummy) {
		int[][] output = channelCache.getRows(row, -1041043554);
		if (channelCache.dirty) {
			int[][] input = getInputChannels(0, row);
			int[] inputRed = input[0];
			int[] inputGreen = input[1];
			int[] inputBlue = input[2];
			int[] outputRed = output[0];
			int[] outputGreen = output[1];
			int[] outputBlue = output[2];
			for (int x = 0; x < ArrayAllocator.width; x++) {
				int red = inputRed[x];
				int green = inputGreen[x];
				int blue = inputBlue[x];
				// Each channel is clamped on its own, so a colour with one channel out of range
				// changes its ratio between channels.
				if (red < minValue)
					outputRed[x] = minValue;
				else if (red > maxValue)
					outputRed[x] = maxValue;
				else
					outputRed[x] = red;
				if (green < minValue)
					outputGreen[x] = minValue;
				else if (green > maxValue)
					outputGreen[x] = maxValue;
				else
					outputGreen[x] = green;
				if (blue < minValue)
					outputBlue[x] = minValue;
				else if (blue > maxValue)
					outputBlue[x] = maxValue;
				else
					outputBlue[x] = blue;
			}
			return output;
		}
		return output;
	}

	public ClampTextureOperation() {
		super(1, false);
		maxValue = 4096;
	}
}

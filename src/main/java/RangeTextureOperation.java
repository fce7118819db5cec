/**
 * Linearly remaps the single input from 0..4096 onto low..high for a sample row or for each colour
 * channel, and recomputes a cached row only when it is dirty. readParameter reads low, high and
 * monochrome. postDecode then derives span, so it must run after all parameters are read. The
 * static pushRandomPower is a separate script helper.
 */
public class RangeTextureOperation extends TextureOperation {
	int span;
	int low = 1024;
	int high = 3072;

	public RangeTextureOperation() {
		super(1, false);
		span = 2048;
	}

	@Override
	int[] getSamples(int row, byte dummy) {
		int[] output = sampleCache.getRow(row, 8665319);
		if (sampleCache.dirty) {
			int[] input = getInputSamples(0, row);
			for (int x = 0; x < ArrayAllocator.width; x++)
				output[x] = low + (span * input[x] >> 12);
			return output;
		}
		return output;
	}

	@Override
	void postDecode(int dummy) {
		// If high is below low, span is negative and the mapping runs downward.
		span = high - low;
	}

	@Override
	int[][] getChannels(int row, int dummy) {
		int[][] output = channelCache.getRows(row, -337522127);
		if (channelCache.dirty) {
			int[][] input = getInputChannels(0, row);
			int[] inputRed = input[0];
			int[] inputGreen = input[1];
			int[] inputBlue = input[2];
			int[] outputRed = output[0];
			int[] outputGreen = output[1];
			int[] outputBlue = output[2];
			for (int x = 0; x < ArrayAllocator.width; x++) {
				outputRed[x] = (inputRed[x] * span >> 12) + low;
				outputGreen[x] = low + (span * inputGreen[x] >> 12);
				outputBlue[x] = (inputBlue[x] * span >> 12) + low;
			}
			return output;
		}
		return output;
	}

	@Override
	void readParameter(int opcode,Packet bytebuf,int dummy) {
		switch (opcode) {
		case 0:
			low = bytebuf.readUnsignedShort();
			break;
		case 1:
			high = bytebuf.readUnsignedShort();
			break;
		case 2:
			monochrome = bytebuf.readUnsignedByte() == 1;
			break;
		}
	}

	static void pushRandomPower
	(ScriptState state, byte dummy) {
		state.intOffset -= 2;
		int lower = state.intStack[state.intOffset];
		int upper = state.intStack[1 + state.intOffset];
		// If either bound is above 700, the helper pushes 256 in place of a random value, which
		// caps the exponent.
		if (lower > 700 || upper > 700) {
			state.intStack[++state.intOffset - 1] = 256;
		} else {
			// The exponent falls between (800 - lower)/100 and (800 + upper)/100. With both bounds
			// 0 it is 8, and the pushed value rounds 2^8 to 256.
			double exponent = ((Math.random() * (upper + lower)) - lower + 800.0)
					/ 100.0;
			state.intStack[++state.intOffset - 1]
				= (int) (Math.pow(2.0, exponent) + 0.5);
		}
	}
}

/**
 * Inverts the single input by writing 4096 minus each value, for one sample row or for the red,
 * green and blue rows, and recomputes a cached row only when it is dirty. For example, an input of
 * 1024 becomes 3072. The static pushIsEnabled is a separate script helper that pushes 1 when the
 * preference option reads 1 and pushes 0 otherwise.
 */
public class InvertTextureOperation extends TextureOperation {
	@Override
	void readParameter(int opcode,Packet bytebuf,int dummy) {
		// Only opcode 0, the monochrome flag, is read; any other opcode is ignored.
		if (opcode == 0)
			monochrome = bytebuf.readUnsignedByte() == 1;
	}

	public InvertTextureOperation() {
		super(1, false);
	}

	@Override
	int[][] getChannels(int row, int dummy) {
		int[][] output = channelCache.getRows(row, 860393113);
		if (channelCache.dirty) {
			int[][] input = getInputChannels(0, row);
			int[] inputRed = input[0];
			int[] inputGreen = input[1];
			int[] inputBlue = input[2];
			int[] outputRed = output[0];
			int[] outputGreen = output[1];
			int[] outputBlue = output[2];
			for (int x = 0; x < ArrayAllocator.width; x++) {
				// There is no clamping, so an input of 5000 would give -904.
				outputRed[x] = 4096 - inputRed[x];
				outputGreen[x] = 4096 - inputGreen[x];
				outputBlue[x] = 4096 - inputBlue[x];
			}
			return output;
		}
		return output;
	}

	@Override
	int[] getSamples(int row, byte dummy) {
		int[] output = sampleCache.getRow(row, 8665319);
		if (sampleCache.dirty) {
			int[] input = getInputSamples(0, row);
			for (int x = 0; x < ArrayAllocator.width; x++)
				output[x] = 4096 - input[x];
			return output;
		}
		return output;
	}

	static void pushIsEnabled
	(ScriptState state, int dummy) {
		// Incrementing intOffset and then writing at offset minus one stores the value in the old
		// top slot, which pushes it.
		state.intStack[++state.intOffset - 1]
			= (EntityDescriptor_Sub10.preferences.option
					.getValue()) == 1 ? 1 : 0;
	}
}

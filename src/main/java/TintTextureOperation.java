/**
 * Tints the single colour input with the three factors scaleX, scaleY and scaleZ, which default to
 * 4096 each and are set by opcodes 0 to 2. A cached row is recomputed only when dirty.
 */
public class TintTextureOperation extends TextureOperation {
	int scaleX = 4096;
	int scaleY = 4096;
	int scaleZ = 4096;

	@Override
	int[][] getChannels(int row, int dummy) {
		int[][] output = channelCache.getRows(row, 1042990370);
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
				int blue = inputBlue[x];
				int green = inputGreen[x];
				// grey input is scaled by the colour, anything else becomes the plain colour
				if (red == blue && blue == green) {
					// In fixed point, a grey value of 2048 with scales 4096, 2048 and 0 gives
					// 2048, 1024 and 0.
					outputRed[x] = scaleX * red >> 12;
					// Blue and green are equal in this branch, so reading blue for the green
					// output gives the same result.
					outputGreen[x] = scaleY * blue >> 12;
					outputBlue[x] = green * scaleZ >> 12;
				} else {
					outputRed[x] = scaleX;
					outputGreen[x] = scaleY;
					outputBlue[x] = scaleZ;
				}
			}
			return output;
		}
		return output;
	}

	@Override
	void readParameter(int opcode,Packet bytebuf,int dummy) {
		switch (opcode) {
		case 0:
			scaleX = bytebuf.readUnsignedShort();
			break;
		case 1:
			scaleY = bytebuf.readUnsignedShort();
			break;
		case 2:
			scaleZ = bytebuf.readUnsignedShort();
			break;
		}
	}

	public TintTextureOperation() {
		super(1, false);
	}

}

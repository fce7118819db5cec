/**
 * Repeats a shrunk copy of the single input in a grid of cellColumns by cellRows tiles, for a
 * sample row or for the colour channels. Each output row and column is mapped back to a source
 * position by taking its offset within a tile and scaling it up to the full width or height. A
 * cached row is recomputed only when dirty. readParameter sets the grid size, which defaults to 4
 * by 4.
 */
public class TileTextureOperation extends TextureOperation {
	int cellColumns = 4;
	int cellRows = 4;

	@Override
	int[][] getChannels(int row, int dummy) {
		int[][] output = channelCache.getRows(row, 46485882);
		if (channelCache.dirty) {
			// Integer division gives 0 when there are more cells than pixels, and the branches
			// below fall back to source row or column 0.
			int tileWidth = ArrayAllocator.width / cellColumns;
			int tileHeight = ArrayAllocator.height / cellRows;
			int[][] input;
			if (tileHeight > 0) {
				int tileRow = row % tileHeight;
				// The row offset inside a tile is scaled up to the full height. For example, with
				// a height of 256 and 4 rows, tileHeight is 64, row 70 is offset 6, and the source
				// row is 256*6/64 = 24.
				input = getInputChannels(0, ArrayAllocator.height * tileRow / tileHeight);
			} else
				input = getInputChannels(0, 0);
			int[] inputRed = input[0];
			int[] inputGreen = input[1];
			int[] inputBlue = input[2];
			int[] outputRed = output[0];
			int[] outputGreen = output[1];
			int[] outputBlue = output[2];
			for (int x = 0; x < ArrayAllocator.width; x++) {
				int sourceX;
				if (tileWidth > 0) {
					int tileColumn = x % tileWidth;
					// Columns use the same mapping as rows, so the first pixel of each tile always
					// reads source column 0.
					sourceX = ArrayAllocator.width * tileColumn / tileWidth;
				} else
					sourceX = 0;
				outputRed[x] = inputRed[sourceX];
				outputGreen[x] = inputGreen[sourceX];
				outputBlue[x] = inputBlue[sourceX];
			}
			return output;
		}
		return output;
	}

	@Override
	void readParameter(int opcode,Packet bytebuf,int dummy) {
		switch (opcode) {
		case 0:
			cellColumns = bytebuf.readUnsignedByte();
			break;
		case 1:
			cellRows = bytebuf.readUnsignedByte();
			break;
		}
	}

	@Override
	int[] getSamples(int row, byte dummy) {
		int[] output = sampleCache.getRow(row, 8665319);
		if (sampleCache.dirty) {
			int tileWidth = ArrayAllocator.width / cellColumns;
			int tileHeight = ArrayAllocator.height / cellRows;
			int[] input;
			if (tileHeight > 0) {
				int tileRow = row % tileHeight;
				input = getInputSamples(0, tileRow * ArrayAllocator.height / tileHeight);
			} else
				input = getInputSamples(0, 0);
			for (int x = 0; x < ArrayAllocator.width; x++) {
				if (tileWidth > 0) {
					int tileColumn = x % tileWidth;
					output[x] = input[ArrayAllocator.width * tileColumn
							/ tileWidth];
				} else
					output[x] = input[0];
			}
			return output;
		}
		return output;
	}

	public TileTextureOperation() {
		super(1, false);
	}
}

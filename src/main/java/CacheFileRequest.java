/**
 * Holds the bytes of a file request together with its store and type. While inProgress, it reports
 * priority 0 and getData throws; otherwise it reports priority 100 and returns data. A static
 * helper takes two entries' ranges from the offset and length tables and finds the lowest summed
 * byte over their overlap.
 */
public class CacheFileRequest extends FileRequest {

	byte[] data;

	CacheStore store;

	int type;

	@Override
	int setPriority(int priority) {
		if (inProgress) {
			return 0;
		}
		return 100;
	}

	@Override
	byte[] getData() {
		if (inProgress) {
			throw new RuntimeException();
		} else {
			return data;
		}
	}

	CacheFileRequest() {
	}

	static int findMinimumOverlap(byte[][] dataA, byte[][] dataB, int[] offsetsA, byte[] weightsA, int[] lengthsA, int indexA, int indexB, int dummy) {
		int startA = offsetsA[indexA];
		int endA = startA + lengthsA[indexA];
		int startB = offsetsA[indexB];
		int endB = lengthsA[indexB] + startB;

		int overlapStart = startA;
		if (startB > startA) {
			overlapStart = startB;
		}

		int overlapEnd = endA;
		if (endB < endA) {
			overlapEnd = endB;
		}

		int minValue = weightsA[indexA] & 0xFF;
		if ((weightsA[indexB] & 0xFF) < minValue) {
			minValue = weightsA[indexB] & 0xFF;
		}

		byte[] bRow = dataB[indexA];
		byte[] aRow = dataA[indexB];
		int posA = overlapStart - startA;
		int posB = overlapStart - startB;

		// If the ranges do not overlap, the loop never runs and the negated smaller weight is
		// returned. Weights are read unsigned and row bytes signed, so a sum of -20 below a weight
		// of 5 returns 20.
		for (int k = overlapStart; k < overlapEnd; k++) {
			int sum = bRow[posA++] + aRow[posB++];
			if (sum < minValue) {
				minValue = sum;
			}
		}

		return -minValue;
	}
}

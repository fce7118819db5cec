// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_Noise {

	public Node_Noise() {
	}

	static int sampleNoise(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Node_Noise.sampleNoise");
	}
}

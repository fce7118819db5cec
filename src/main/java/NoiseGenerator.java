// skeleton: generated from its callers; fill in every body marked unwritten.

public class NoiseGenerator {

	public NoiseGenerator() {
	}

	static int generate(int p0, int p1, int p2, int p3, int p4, float p5, boolean p6) {
		throw new UnsupportedOperationException("unwritten: NoiseGenerator.generate");
	}
}

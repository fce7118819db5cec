// skeleton: generated from its callers; fill in every body marked unwritten.

public class VersionXWaterShader {

	public VersionXWaterShader() {
	}

	static void initWaterShader() {
		throw new UnsupportedOperationException("unwritten: VersionXWaterShader.initWaterShader");
	}

	static void reset() {
		throw new UnsupportedOperationException("unwritten: VersionXWaterShader.reset");
	}
}

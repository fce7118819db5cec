// skeleton: generated from its callers; fill in every body marked unwritten.

public class FontMetricsLoader {

	public FontMetricsLoader() {
	}

	static int load(Js5 p0, int p1) {
		throw new UnsupportedOperationException("unwritten: FontMetricsLoader.load");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class AmountFormatter {

	public AmountFormatter() {
	}

	static int format(int p0, short p1) {
		throw new UnsupportedOperationException("unwritten: AmountFormatter.format");
	}
}

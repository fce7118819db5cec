// skeleton: generated from its callers; fill in every body marked unwritten.

public class FontMetrics2 {

	FontMetrics2() {
	}

	FontMetrics2(Toolkit p0, int p1, boolean p2, java.awt.Component p3) {
		throw new UnsupportedOperationException("unwritten: FontMetrics2.FontMetrics2");
	}

	int getAscent() {
		throw new UnsupportedOperationException("unwritten: FontMetrics2.getAscent");
	}

	int getLineHeight() {
		throw new UnsupportedOperationException("unwritten: FontMetrics2.getLineHeight");
	}

	int getStringWidth(String p0) {
		throw new UnsupportedOperationException("unwritten: FontMetrics2.getStringWidth");
	}
}

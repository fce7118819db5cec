// skeleton: generated from its callers; fill in every body marked unwritten.

public class GradientBox {

	GradientBox() {
	}

	GradientBox(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: GradientBox.GradientBox");
	}
}

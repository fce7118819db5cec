// skeleton: generated from its callers; fill in every body marked unwritten.

public class ColorTarget extends DirectXColorTarget {

	public ColorTarget() {
	}

	int getCount() {
		throw new UnsupportedOperationException("unwritten: ColorTarget.getCount");
	}

	int getPriority() {
		throw new UnsupportedOperationException("unwritten: ColorTarget.getPriority");
	}
}

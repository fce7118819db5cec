// skeleton: generated from its callers; fill in every body marked unwritten.

public class ToolkitOption {

	public ToolkitOption() {
	}

	int getSupport(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ToolkitOption.getSupport");
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: ToolkitOption.getValue");
	}
}

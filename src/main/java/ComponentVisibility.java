// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentVisibility {

	public ComponentVisibility() {
	}

	static void setComponentVisibility(Object p0, Component p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: ComponentVisibility.setComponentVisibility");
	}
}

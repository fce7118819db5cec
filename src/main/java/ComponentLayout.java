// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentLayout {

	public ComponentLayout() {
	}

	static void resizeComponent(Widget p0, Component p1) {
		throw new UnsupportedOperationException("unwritten: ComponentLayout.resizeComponent");
	}
}

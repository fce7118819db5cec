// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentTargeting {

	public ComponentTargeting() {
	}

	static void setTarget(Component p0, int p1, int p2, short p3) {
		throw new UnsupportedOperationException("unwritten: ComponentTargeting.setTarget");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntityDescriptorSub {
	static SessionNode sessionNode;

	public EntityDescriptorSub() {
	}

	static void showWidgetComponents(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: EntityDescriptorSub.showWidgetComponents");
	}
}

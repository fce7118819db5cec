// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntityDescriptorSub {
	static SessionNode sessionNode;

	public EntityDescriptorSub() {
	}
}

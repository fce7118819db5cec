// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntityDescriptorSub10 {
	static Settings settings;

	public EntityDescriptorSub10() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntityDescriptor_Sub17 {
	static int lastProjectileId;

	public EntityDescriptor_Sub17() {
	}
}

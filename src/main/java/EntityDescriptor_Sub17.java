/**
 * One static int holding the last projectile id, shared program-wide.
 */
public class EntityDescriptor_Sub17 {
	static int lastProjectileId;

	public EntityDescriptor_Sub17() {
	}
}

/** A projectile in flight in GameClient.projectiles. */
public class ProjectileNode extends Node {
	/**
	 * Set only by the constructor; the node carries it while linked in the list.
	 */
	Projectile projectile;

	ProjectileNode(Projectile projectile) {
		this.projectile = projectile;
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class ProjectileNode extends Node {

	ProjectileNode() {
	}

	ProjectileNode(Projectile p0) {
		throw new UnsupportedOperationException("unwritten: ProjectileNode.ProjectileNode");
	}
}

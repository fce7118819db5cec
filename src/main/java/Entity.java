// skeleton: generated from its callers; fill in every body marked unwritten.

public class Entity {

	public Entity() {
	}

	void remove() {
		throw new UnsupportedOperationException("unwritten: Entity.remove");
	}
}

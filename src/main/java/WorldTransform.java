// skeleton: generated from its callers; fill in every body marked unwritten.

public class WorldTransform {
	Vector3f trans;

	public WorldTransform() {
	}
}

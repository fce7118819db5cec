// skeleton: generated from its callers; fill in every body marked unwritten.

public class RotTrans {
	Quaternion rotation;
	Vector3f trans;

	public RotTrans() {
	}
}

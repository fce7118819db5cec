public class RotTrans {
	/**
	 * Held by reference: callers change trans in place, as setPosition does.
	 */
	Quaternion rotation;
	Vector3f trans;

	/** No rotation, at the origin. */
	public RotTrans() {
		rotation = new Quaternion();
		trans = new Vector3f();
	}
}

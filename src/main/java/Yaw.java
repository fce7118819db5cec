// skeleton: generated from its callers; fill in every body marked unwritten.

public class Yaw {

	public Yaw() {
	}

	int value() {
		throw new UnsupportedOperationException("unwritten: Yaw.value");
	}
}

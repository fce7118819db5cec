// skeleton: generated from its callers; fill in every body marked unwritten.

public class DefaultDirection {

	public DefaultDirection() {
	}

	Direction getDirection() {
		throw new UnsupportedOperationException("unwritten: DefaultDirection.getDirection");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public interface DeviceResource {

	default void isLocked() {
		throw new UnsupportedOperationException("unwritten: DeviceResource.isLocked");
	}

	default void lock() {
		throw new UnsupportedOperationException("unwritten: DeviceResource.lock");
	}

	default void unlock() {
		throw new UnsupportedOperationException("unwritten: DeviceResource.unlock");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.
package jagdx;

public class CreateDeviceRuntimeException extends RuntimeException {

	public CreateDeviceRuntimeException() {
	}
}

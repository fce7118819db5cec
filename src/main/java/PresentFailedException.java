/**
 * A checked Throwable subclass with no message, cause or fields of its own.
 */
public class PresentFailedException extends Throwable {

	public PresentFailedException() {
	}
}

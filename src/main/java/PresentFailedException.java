// skeleton: generated from its callers; fill in every body marked unwritten.

public class PresentFailedException extends Throwable {

	public PresentFailedException() {
	}
}

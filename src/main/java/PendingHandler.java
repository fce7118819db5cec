// skeleton: generated from its callers; fill in every body marked unwritten.

public class PendingHandler {

	public PendingHandler() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class MovementRequest {

	public MovementRequest() {
	}

	static void processPendingJob() {
		throw new UnsupportedOperationException("unwritten: MovementRequest.processPendingJob");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpotAnimRequest {
	CameraOffset cameraOffset;
	int countA;
	int countC;
	boolean finished;
	int indexA;
	int indexB;
	int indexC;
	int offsetB;
	static ChainList queue;
	boolean queued;

	public SpotAnimRequest() {
	}
}

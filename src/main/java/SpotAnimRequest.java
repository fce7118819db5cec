// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpotAnimRequest extends Node {
	CameraOffset cameraOffset;
	int countA;
	int countC;
	boolean finished;
	int indexA;
	int indexB;
	int indexC;
	int offsetB;
	static NodeDeque queue;
	boolean queued;

	public SpotAnimRequest() {
	}
}

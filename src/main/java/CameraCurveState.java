// skeleton: generated from its callers; fill in every body marked unwritten.

public class CameraCurveState {
	static int cachedValue;

	public CameraCurveState() {
	}
}

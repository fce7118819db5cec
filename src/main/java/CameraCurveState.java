/**
 * Holds one static int, cachedValue, zero by default until other code writes it.
 */
public class CameraCurveState {
	static int cachedValue;

	public CameraCurveState() {
	}
}

/**
 * An abstract FloorToolkit that adds one long, nativeid, and passes its constructor arguments
 * straight to FloorToolkit.
 */
public abstract class NativeFloorToolkit extends FloorToolkit {
	long nativeid;

	NativeFloorToolkit(int width, int height, int unit, int[][] heights) {
		super(width, height, unit, heights);
	}
}

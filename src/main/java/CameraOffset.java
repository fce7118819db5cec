// skeleton: generated from its callers; fill in every body marked unwritten.

public class CameraOffset {
	static int lookAtTileX;
	static int offsetCounter;
	static int tileX;

	CameraOffset() {
	}

	CameraOffset(int p0, int[] p1, short[] p2, short[] p3) {
		throw new UnsupportedOperationException("unwritten: CameraOffset.CameraOffset");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class VersionXFloorToolkit {
	int getHeight;
	int getMask;
	int getShift;
	int getWidth;
	short[][] tileIndices;
	short[][] tileTriangles;
	VersionXToolkit toolkit;

	public VersionXFloorToolkit() {
	}
}

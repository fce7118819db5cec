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

/**
 * Per-vertex positions, heights, colours and light, per-face materials and overlay colours, with
 * counts and flags.
 */
public class FlatMeshTile {
	int faceCount;
	short[] faceMaterial;
	short[] faceMaterialUv;
	int[] faceOverlayColor;
	int flags;
	int[] vertexColor;
	int vertexCount;
	short[] vertexHeight;
	short[] vertexLightIntensity;
	short[] vertexLocalX;
	short[] vertexLocalY;

	public FlatMeshTile() {
	}
}

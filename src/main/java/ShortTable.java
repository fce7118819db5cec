/**
 * Holds per-vertex and per-face arrays, their counts and a flag byte, with no behaviour of its
 * own.
 */
public class ShortTable {

	short[] vertexLight;
	short vertexCount;
	short faceCount;
	short[] vertexLocalX;
	short[] vertexHeight;
	short[] vertexLocalY;
	int[] faceColor;
	byte flags;
	short[] faceA;
	short[] faceB;
	short[] faceC;
	short[] faceMaterial;
	short[] faceMaterialUv;
	int[] faceOverlayColor;

	ShortTable() {

	}
}

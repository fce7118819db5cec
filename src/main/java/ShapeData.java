/**
 * Holds one shape's type, variant, priority, size, vertices and data. The constructor narrows
 * typeId, variant and sizes to bytes, so values outside -128..127 wrap.
 */
public class ShapeData {
	byte typeId;
	byte variant;
	int priority;
	byte sizeX;
	byte sizeY;
	int[] vertices;
	byte[] data;
	
	ShapeData(int typeId, int variant, int priority, int sizeX, int sizeY, int[] vertices, byte[] data) {
		this.typeId = (byte) typeId;
		this.variant = (byte) variant;
		this.priority = priority;
		this.sizeX = (byte) sizeX;
		this.sizeY = (byte) sizeY;
		this.vertices = vertices;
		this.data = data;
	}
}

/**
 * Holds a toolkit plus three int index arrays and a float[][] of texture coordinates, all kept by
 * reference as passed to the constructor.
 */
public class ModelFaceBuffer {
	ModelToolkit modelToolkit;
	public int[] vertexIndices2;
	public int[] vertexIndices3;
	public int[] vertexIndices1;
	public float[][] texCoords;

	ModelFaceBuffer(ModelToolkit modelToolkit, int[] faceX, int[] faceY, int[] faceZ, float[][] faceUvs) {
		this.modelToolkit = modelToolkit;
		this.vertexIndices1 = faceX;
		this.vertexIndices2 = faceY;
		this.vertexIndices3 = faceZ;
		this.texCoords = faceUvs;
	}
}

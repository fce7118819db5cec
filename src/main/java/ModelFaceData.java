/**
 * Holds a model's per-vertex position, colour, shade and light arrays and its per-face material,
 * texture-scale and overlay-colour arrays.
 */
public class ModelFaceData {
	 short[] vertexLightIntensity;
	 short vertexCount;
	 short[] vertexLocalX;
	 short[] vertexHeight;
	 short[] vertexLocalY;
	 short faceCount;
	 short[] faceMaterial;
	 short[] faceTextureScale;
	 int[] vertexColor;
	 byte[] vertexShade;
     int[] faceOverlayColor;

    ModelFaceData() {
    }
}

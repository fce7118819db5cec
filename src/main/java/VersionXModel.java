/**
 * A model of a VersionX toolkit: JavaModelToolkit's geometry (its vertex and face arrays, and what
 * moves, recolours and measures them), drawn through the device. render projects the vertices
 * through the toolkit's camera and projection onto the scene's viewport as the Java model does (to
 * choose the faces facing the camera, order them and fill the bounds), then draws the faces as
 * triangles of world-space vertices, each corner in the colour the sun's light gives it, its alpha
 * the face's.
 */
public class VersionXModel extends JavaModelToolkit {
	VersionXToolkit versionXToolkit;

	VersionXModel(VersionXToolkit toolkit, Mesh mesh, int flags, int ambient, int contrast) {
		// No Java toolkit is handed up; this model draws through versionXToolkit.
		super(null, mesh, flags, ambient, contrast);
		this.versionXToolkit = toolkit;
	}

	VersionXModel(VersionXModel model, int flags) {
		super(model, flags);
		this.versionXToolkit = model.versionXToolkit;
	}

	@Override
	ModelToolkit copy(byte kind, int flags, boolean temporary) {
		// kind and temporary are not read. Every copy is a new model of this one with the flags
		// given.
		return new VersionXModel(this, flags);
	}

	@Override
	Matrix4f worldToClip() {
		return versionXToolkit.worldToClip();
	}

	/**
	 * How the scene's clip space lands on the viewport's pixels, as the Java rasterizer's state
	 * holds it for the Java model.
	 */
	@Override
	RasterState viewportState() {
		RasterState state = new RasterState();
		// Clip -1..1 spans the viewport: a 400-wide viewport at x 100 has centre 300 and scale
		// 200, so clip x -1 is pixel 100.
		state.centerX = versionXToolkit.sceneViewportX + versionXToolkit.sceneViewportWidth / 2.0F;
		state.centerY = versionXToolkit.sceneViewportY + versionXToolkit.sceneViewportHeight / 2.0F;
		state.scaleX = versionXToolkit.sceneViewportWidth / 2.0F;
		state.scaleY = versionXToolkit.sceneViewportHeight / 2.0F;
		// Clip depth -1..1 to 0..1: depth times 0.5 plus 0.5.
		state.depthOffset = 0.5F;
		state.depthScale = 0.5F;
		return state;
	}

	/**
	 * Draws the faces facing the camera, the lower priorities first and, within a priority, the
	 * farther first, blended by their alphas; with bounds, they get the model's upright axis on the
	 * screen and its reach around it, as the Java model gives them.
	 */
	@Override
	void render(Matrix43f matrix, BoundingBox bounds, int roughRender) {
		RasterState rasterState = viewportState();
		// Projected first, because the faces facing the camera and the bounds are chosen from it.
		project(matrix, rasterState);
		java.util.List<Integer> faces = visibleFaces();
		if (!faces.isEmpty()) {
			float[] vertexNormals = vertexNormals();
			float[] normal = new float[3];
			VersionXToolkit toolkit = versionXToolkit;
			toolkit.begin3D();
			// Vertices go in as world positions, so the world matrix is the identity, followed by
			// the camera and projection as set.
			toolkit.setTransforms(toolkit.identityMatrix, toolkit.viewMatrix, toolkit.projectionMatrix);
			// Mode 1 blends each face by the alpha put into its vertices.
			toolkit.setDrawMode(1);
			toolkit.setDrawTexture(null);
			java.nio.ByteBuffer buffer = toolkit.scratchBuffer;
			// Cleared here and after each batch, so drawVertices sends only the batch's vertices.
			buffer.clear();
			int drawn = 0;
			for (int face : faces) {
				// A batch ends where the scratch buffer would overflow.
				if (buffer.remaining() < 3 * VersionXToolkit.VERTEX_SIZE) {
					// Three 24-byte vertices make 72 bytes a face, so SCRATCH_SIZE holds 58254
					// faces before a batch is drawn.
					toolkit.drawVertices(Priority.PRIORITY_4, drawn);
					buffer.clear();
					drawn = 0;
				}
				// Only the low 16 bits of the face colour are tinted and shaded.
				int colour = tint(facesColour[face] & 0xffff);
				// Minus binds tighter than shift, so this is (255 - alpha) << 24: facesAlpha 0 is
				// opaque, and 64 gives an alpha of 191.
				int alpha = 255 - (facesAlpha[face] & 0xff) << 24;
				// Faces of type 0 are shaded per corner by the vertex normals. Any other type
				// takes the face's normal for all three corners.
				if (facesType[face] != 0) {
					faceNormal(face, normal);
				}
				for (int vertex : new int[] { facesA[face], facesB[face], facesC[face] }) {
					int rgb = facesType[face] == 0 ? shade(colour, vertexNormals[vertex * 3], vertexNormals[vertex * 3 + 1], vertexNormals[vertex * 3 + 2]) : shade(colour, normal[0], normal[1], normal[2]);
					toolkit.putVertex(worldX[vertex], worldY[vertex], worldZ[vertex], alpha | rgb, 0.0F, 0.0F);
				}
				drawn++;
			}
			toolkit.drawVertices(Priority.PRIORITY_4, drawn);
		}
		if (bounds != null) {
			// Bounds are filled even when no face faces the camera; the last argument tells
			// setBounds whether any does.
			setBounds(bounds, matrix, rasterState, !faces.isEmpty());
		}
	}

	/**
	 * As JavaModelToolkit.shade, with the VersionX toolkit's sun direction.
	 */
	@Override
	int shade(int hsl, float normalX, float normalY, float normalZ) {
		float[] light = versionXToolkit.sunDirection;
		float length = (float) Math.sqrt(normalX * normalX + normalY * normalY + normalZ * normalZ);
		// A zero-length normal counts as side-on, cos 0, rather than dividing by zero.
		float cos = length == 0.0F ? 0.0F : (normalX * light[0] + normalY * light[1] + normalZ * light[2]) / length;
		// cos from -1 to 1 adds 0 to contrast / 2 over ambient: with contrast 768, that is 0, 192
		// or 384.
		int intensity = ambient + (int) (contrast * (1.0F + cos) / 4.0F);
		// The low seven bits are the lightness, scaled by intensity / 256: 100 at intensity 128
		// gives 50.
		int lightness = (hsl & 127) * intensity >> 8;
		// Kept within 2..126 before it replaces the low seven bits.
		if (lightness < 2) {
			lightness = 2;
		} else if (lightness > 126) {
			lightness = 126;
		}
		// The HSV value's low 16 bits index the table.
		return AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(hsl & ~127 | lightness) & 0xffff];
	}

}

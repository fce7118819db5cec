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
		super(null, mesh, flags, ambient, contrast);
		this.versionXToolkit = toolkit;
	}

	VersionXModel(VersionXModel model, int flags) {
		super(model, flags);
		this.versionXToolkit = model.versionXToolkit;
	}

	@Override
	ModelToolkit copy(byte kind, int flags, boolean temporary) {
		return new VersionXModel(this, flags);
	}

	/**
	 * How the scene's clip space lands on the viewport's pixels, as the Java rasterizer's state
	 * holds it for the Java model.
	 */
	RasterState viewportState() {
		RasterState state = new RasterState();
		state.centerX = versionXToolkit.sceneViewportX + versionXToolkit.sceneViewportWidth / 2.0F;
		state.centerY = versionXToolkit.sceneViewportY + versionXToolkit.sceneViewportHeight / 2.0F;
		state.scaleX = versionXToolkit.sceneViewportWidth / 2.0F;
		state.scaleY = versionXToolkit.sceneViewportHeight / 2.0F;
		state.depthOffset = 0.5F;
		state.depthScale = 0.5F;
		return state;
	}

	/**
	 * As JavaModelToolkit.project, through the VersionX toolkit's camera and projection.
	 */
	@Override
	void project(Matrix43f matrix, RasterState rasterState) {
		if (screenX == null || screenX.length < vertexCount) {
			worldX = new float[vertexCount];
			worldY = new float[vertexCount];
			worldZ = new float[vertexCount];
			screenX = new float[vertexCount];
			screenY = new float[vertexCount];
			screenDepth = new float[vertexCount];
			clipW = new float[vertexCount];
			beyondNear = new boolean[vertexCount];
		}
		Matrix4f worldToClip = versionXToolkit.worldToClip();
		float[] point = new float[3];
		float[] clip = new float[4];
		for (int vertex = 0; vertex < vertexCount; vertex++) {
			matrix.transformPoint(verticesX[vertex], verticesY[vertex], verticesZ[vertex], point);
			worldX[vertex] = point[0];
			worldY[vertex] = point[1];
			worldZ[vertex] = point[2];
			worldToClip.transform(point[0], point[1], point[2], clip);
			clipW[vertex] = clip[3];
			beyondNear[vertex] = clip[2] < -clip[3];
			if (!beyondNear[vertex]) {
				screenX[vertex] = rasterState.centerX + rasterState.scaleX * clip[0] / clip[3];
				screenY[vertex] = rasterState.centerY + rasterState.scaleY * clip[1] / clip[3];
				screenDepth[vertex] = rasterState.depthOffset + rasterState.depthScale * clip[2] / clip[3];
			}
		}
	}

	@Override
	boolean projectPoint(Matrix43f matrix, RasterState rasterState, int x, int y, int z, float[] screen) {
		float[] point = new float[3];
		float[] clip = new float[4];
		matrix.transformPoint(x, y, z, point);
		versionXToolkit.worldToClip().transform(point[0], point[1], point[2], clip);
		screen[0] = rasterState.centerX + rasterState.scaleX * clip[0] / clip[3];
		screen[1] = rasterState.centerY + rasterState.scaleY * clip[1] / clip[3];
		return clip[2] >= -clip[3] && clip[3] > 0.0F;
	}

	/**
	 * Draws the faces facing the camera, the lower priorities first and, within a priority, the
	 * farther first, blended by their alphas; with bounds, they get the model's upright axis on the
	 * screen and its reach around it, as the Java model gives them.
	 */
	@Override
	void render(Matrix43f matrix, BoundingBox bounds, int roughRender) {
		RasterState rasterState = viewportState();
		project(matrix, rasterState);
		java.util.List<Integer> faces = new java.util.ArrayList<>();
		for (int face = 0; face < faceCount; face++) {
			if ((facesAlpha[face] & 0xff) != 255 && isFacing(face)) {
				faces.add(face);
			}
		}
		faces.sort((first, second) -> facesPriority[first] != facesPriority[second] ? facesPriority[first] - facesPriority[second] : Float.compare(distance(second), distance(first)));
		if (!faces.isEmpty()) {
			float[] vertexNormals = vertexNormals();
			float[] normal = new float[3];
			VersionXToolkit toolkit = versionXToolkit;
			toolkit.begin3D();
			toolkit.setTransforms(toolkit.identityMatrix, toolkit.viewMatrix, toolkit.projectionMatrix);
			toolkit.setDrawMode(1);
			toolkit.setDrawTexture(null);
			java.nio.ByteBuffer buffer = toolkit.scratchBuffer;
			buffer.clear();
			int drawn = 0;
			for (int face : faces) {
				// A batch ends where the scratch buffer would overflow.
				if (buffer.remaining() < 3 * VersionXToolkit.VERTEX_SIZE) {
					toolkit.drawVertices(Priority.PRIORITY_4, drawn);
					buffer.clear();
					drawn = 0;
				}
				int colour = tint(facesColour[face] & 0xffff);
				int alpha = 255 - (facesAlpha[face] & 0xff) << 24;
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
		float cos = length == 0.0F ? 0.0F : (normalX * light[0] + normalY * light[1] + normalZ * light[2]) / length;
		int intensity = ambient + (int) (contrast * (1.0F + cos) / 4.0F);
		int lightness = (hsl & 127) * intensity >> 8;
		if (lightness < 2) {
			lightness = 2;
		} else if (lightness > 126) {
			lightness = 126;
		}
		return AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(hsl & ~127 | lightness) & 0xffff];
	}

	/**
	 * Whether the screen point (x, y) lies on one of the faces facing the camera when drawn through
	 * matrix; with checkAlpha, see-through faces don't count.
	 */
	@Override
	boolean intersects(int x, int y, Matrix43f matrix, boolean checkAlpha, int unused) {
		project(matrix, viewportState());
		for (int face = 0; face < faceCount; face++) {
			if (checkAlpha && facesAlpha[face] != 0 || !isFacing(face)) {
				continue;
			}
			if (inside(x, y, facesA[face], facesB[face]) && inside(x, y, facesB[face], facesC[face]) && inside(x, y, facesC[face], facesA[face])) {
				return true;
			}
		}
		return false;
	}
}

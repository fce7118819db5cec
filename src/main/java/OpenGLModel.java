import jaggl.OpenGL;

/**
 * A model of the OpenGL toolkit (OpenGLToolkit.createModel): the Java model's geometry, made
 * without a Java toolkit, projected through the OpenGL toolkit's camera, projection and viewport
 * for its bounds and picking, and drawn as GL triangles in world space: the faces facing the
 * camera, each corner with its face's colour (its alpha the face's opacity) and its normal for GL's
 * lights.
 */
public class OpenGLModel extends JavaModelToolkit {
	OpenGLToolkit glToolkit;

	OpenGLModel(OpenGLToolkit toolkit, Mesh mesh, int flags, int ambient, int contrast) {
		super(null, mesh, flags, ambient, contrast);
		glToolkit = toolkit;
	}

	/**
	 * A copy of model with its own vertex and face arrays.
	 */
	OpenGLModel(OpenGLModel model, int flags) {
		super(model, flags);
		glToolkit = model.glToolkit;
	}

	@Override
	ModelToolkit copy(byte kind, int flags, boolean temporary) {
		return new OpenGLModel(this, flags);
	}

	/**
	 * Projects every vertex through matrix and the OpenGL toolkit's world-to-clip matrix onto its
	 * viewport, as JavaModelToolkit.project does through the Java toolkit's.
	 */
	@Override
	void project(Matrix43f matrix, RasterState viewport) {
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
		float[] point = new float[3];
		float[] clip = new float[4];
		for (int vertex = 0; vertex < vertexCount; vertex++) {
			matrix.transformPoint(verticesX[vertex], verticesY[vertex], verticesZ[vertex], point);
			worldX[vertex] = point[0];
			worldY[vertex] = point[1];
			worldZ[vertex] = point[2];
			glToolkit.worldToClip.transform(point[0], point[1], point[2], clip);
			clipW[vertex] = clip[3];
			beyondNear[vertex] = clip[2] < -clip[3];
			if (!beyondNear[vertex]) {
				screenX[vertex] = viewport.centerX + viewport.scaleX * clip[0] / clip[3];
				screenY[vertex] = viewport.centerY + viewport.scaleY * clip[1] / clip[3];
				screenDepth[vertex] = viewport.depthOffset + viewport.depthScale * clip[2] / clip[3];
			}
		}
	}

	@Override
	boolean projectPoint(Matrix43f matrix, RasterState viewport, int x, int y, int z, float[] screen) {
		float[] point = new float[3];
		float[] clip = new float[4];
		matrix.transformPoint(x, y, z, point);
		glToolkit.worldToClip.transform(point[0], point[1], point[2], clip);
		screen[0] = viewport.centerX + viewport.scaleX * clip[0] / clip[3];
		screen[1] = viewport.centerY + viewport.scaleY * clip[1] / clip[3];
		return clip[2] >= -clip[3] && clip[3] > 0.0F;
	}

	/**
	 * Draws the faces facing the camera, the lower priorities first and, within a priority, the
	 * farther first (so that see-through faces blend over what is behind them), as one list of GL
	 * triangles; a face shaded per vertex gives each corner its vertex's normal, a flat face its own.
	 * With bounds, they get the model's upright axis on the screen and its reach, as the Java model's.
	 */
	@Override
	void render(Matrix43f matrix, BoundingBox bounds, int roughRender) {
		project(matrix, glToolkit.viewport);
		java.util.List<Integer> faces = new java.util.ArrayList<>();
		for (int face = 0; face < faceCount; face++) {
			if ((facesAlpha[face] & 0xff) != 255 && isFacing(face)) {
				faces.add(face);
			}
		}
		faces.sort((first, second) -> facesPriority[first] != facesPriority[second] ? facesPriority[first] - facesPriority[second] : Float.compare(distance(second), distance(first)));
		float[] vertexNormals = vertexNormals();
		float[] normal = new float[3];
		glToolkit.prepare3D();
		OpenGL.glBegin(4);
		for (int face : faces) {
			int colour = AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(tint(facesColour[face] & 0xffff)) & 0xffff];
			OpenGL.glColor4ub((byte) (colour >> 16), (byte) (colour >> 8), (byte) colour, (byte) (255 - (facesAlpha[face] & 0xff)));
			faceNormal(face, normal);
			for (int vertex : new int[] {facesA[face], facesB[face], facesC[face]}) {
				if (facesType[face] == 0) {
					OpenGL.glNormal3f(vertexNormals[vertex * 3], vertexNormals[vertex * 3 + 1], vertexNormals[vertex * 3 + 2]);
				} else {
					OpenGL.glNormal3f(normal[0], normal[1], normal[2]);
				}
				OpenGL.glVertex3f(worldX[vertex], worldY[vertex], worldZ[vertex]);
			}
		}
		OpenGL.glEnd();
		if (bounds != null) {
			setBounds(bounds, matrix, glToolkit.viewport, !faces.isEmpty());
		}
	}

	/**
	 * Whether the screen point (x, y) lies on one of the faces facing the camera when drawn through
	 * matrix; with checkAlpha, see-through faces don't count.
	 */
	@Override
	boolean intersects(int x, int y, Matrix43f matrix, boolean checkAlpha, int unused) {
		project(matrix, glToolkit.viewport);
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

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

	@Override
	Matrix4f worldToClip() {
		return glToolkit.worldToClip;
	}

	@Override
	RasterState viewportState() {
		return glToolkit.viewport;
	}

	/**
	 * Draws the faces facing the camera, the lower priorities first and, within a priority, the
	 * farther first (so that see-through faces blend over what is behind them), as one list of GL
	 * triangles; a face shaded per vertex gives each corner its vertex's normal, a flat face its own.
	 * With bounds, they get the model's upright axis on the screen and its reach, as the Java model's.
	 */
	@Override
	void render(Matrix43f matrix, BoundingBox bounds, int roughRender) {
		// Runs before visibleFaces and the vertex loop, which read what it computes for this
		// matrix and viewport.
		project(matrix, glToolkit.viewport);
		java.util.List<Integer> faces = visibleFaces();
		float[] vertexNormals = vertexNormals();
		// One buffer reused for every face's flat normal.
		float[] normal = new float[3];
		glToolkit.prepare3D();
		// 4 is GL_TRIANGLES; every visible face goes into one begin/end pair.
		OpenGL.glBegin(4);
		for (int face : faces) {
			// Keeps the face colour's low 16 bits, tints it, and indexes the RGB table with an
			// index masked to 0..65535.
			int colour = AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(tint(facesColour[face] & 0xffff)) & 0xffff];
			// facesAlpha holds transparency. A byte of 0 becomes GL alpha 255 (opaque), and 255
			// becomes 0 (clear).
			OpenGL.glColor4ub((byte) (colour >> 16), (byte) (colour >> 8), (byte) colour, (byte) (255 - (facesAlpha[face] & 0xff)));
			faceNormal(face, normal);
			for (int vertex : new int[] {facesA[face], facesB[face], facesC[face]}) {
				// Type 0 is shaded per vertex; any other type takes the face's flat normal from
				// faceNormal.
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
			// The last argument is false when no face faces the camera.
			setBounds(bounds, matrix, glToolkit.viewport, !faces.isEmpty());
		}
	}

}

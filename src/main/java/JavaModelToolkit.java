/**
 * A model of the Java software renderer (JavaToolkit.createModel): the mesh's vertices and faces
 * in Java arrays. render transforms the vertices by the model matrix, projects them through the
 * toolkit's camera and projection (the world-to-clip matrix getClientMatrix4f and the rasterizer's
 * screen centre and scale, as the floors do) and fills the faces facing the camera with the
 * rasterizer's triangles, lit by the toolkit's light direction. Faces keep their 16-bit HSL
 * colours and become RGB through the client's HSV table when drawn.
 */
public class JavaModelToolkit extends ModelToolkit {
	static int bufferSize;
	static int lookupSize;

	JavaToolkit toolkit;
	/** The flags the model was made or marked with (m, KA). */
	int flags;
	int ambient;
	int contrast;
	int vertexCount;
	int[] verticesX;
	int[] verticesY;
	int[] verticesZ;
	int[] vertexLabels;
	int faceCount;
	short[] facesA;
	short[] facesB;
	short[] facesC;
	short[] facesColour;
	short[] facesMaterial;
	byte[] facesType;
	byte[] facesPriority;
	byte[] facesAlpha;
	EmissiveTriangle[] emitters;
	EffectiveVertex[] effectors;
	/** The colour PA draws the faces toward, in HSL field units, and how far (0..255). */
	int tintHue;
	int tintSaturation;
	int tintLightness;
	int tintAmount;
	/** Whether the bounds below match the vertices. */
	boolean boundsValid;
	int minX;
	int maxX;
	int minY;
	int maxY;
	int minZ;
	int maxZ;
	/** The farthest vertex from the origin. */
	int radius;
	/** The farthest vertex from the y axis. */
	int horizontalRadius;
	/** Per vertex, filled by project: world position, screen position, depth and clip w. */
	float[] worldX;
	float[] worldY;
	float[] worldZ;
	float[] screenX;
	float[] screenY;
	float[] screenDepth;
	float[] clipW;
	boolean[] beyondNear;

	/**
	 * An empty model of the toolkit, with no vertices or faces.
	 */
	JavaModelToolkit(JavaToolkit toolkit) {
		this.toolkit = toolkit;
		// Each type's fields share one empty array. Every loop runs to a count of 0, so nothing
		// writes into it.
		verticesX = verticesY = verticesZ = vertexLabels = new int[0];
		facesA = facesB = facesC = facesColour = facesMaterial = new short[0];
		facesType = facesPriority = facesAlpha = new byte[0];
	}

	/**
	 * The mesh's model, lit with ambient (the light of a face turned sideways to the light) and
	 * contrast (how much more or less a face turned toward or away from it gets). The arrays are
	 * the model's own, so recolouring or moving it leaves the mesh as it was.
	 */
	JavaModelToolkit(JavaToolkit toolkit, Mesh mesh, int flags, int ambient, int contrast) {
		this.toolkit = toolkit;
		this.flags = flags;
		this.ambient = ambient;
		this.contrast = contrast;
		vertexCount = mesh.numVertices;
		// copyOf cuts the mesh arrays to the counts, so the lengths here equal vertexCount and
		// faceCount.
		verticesX = java.util.Arrays.copyOf(mesh.verticesX, vertexCount);
		verticesY = java.util.Arrays.copyOf(mesh.verticesY, vertexCount);
		verticesZ = java.util.Arrays.copyOf(mesh.verticesZ, vertexCount);
		vertexLabels = java.util.Arrays.copyOf(mesh.vertexSkins, vertexCount);
		faceCount = mesh.numFaces;
		facesA = java.util.Arrays.copyOf(mesh.facesA, faceCount);
		facesB = java.util.Arrays.copyOf(mesh.facesB, faceCount);
		facesC = java.util.Arrays.copyOf(mesh.facesC, faceCount);
		facesColour = java.util.Arrays.copyOf(mesh.facesColor, faceCount);
		facesMaterial = java.util.Arrays.copyOf(mesh.facesMaterial, faceCount);
		facesType = java.util.Arrays.copyOf(mesh.facesType, faceCount);
		facesPriority = java.util.Arrays.copyOf(mesh.facesPriority, faceCount);
		facesAlpha = java.util.Arrays.copyOf(mesh.facesAlpha, faceCount);
		// Emitters and effectors are the mesh's own arrays, shared, not copied like the rest.
		emitters = mesh.emitters;
		effectors = mesh.effectors;
	}

	/**
	 * A copy of model with its own vertex and face arrays.
	 */
	JavaModelToolkit(JavaModelToolkit model, int flags) {
		this.toolkit = model.toolkit;
		// The flags come from the argument, not from the source model.
		this.flags = flags;
		ambient = model.ambient;
		contrast = model.contrast;
		vertexCount = model.vertexCount;
		verticesX = model.verticesX.clone();
		verticesY = model.verticesY.clone();
		verticesZ = model.verticesZ.clone();
		vertexLabels = model.vertexLabels.clone();
		faceCount = model.faceCount;
		facesA = model.facesA.clone();
		facesB = model.facesB.clone();
		facesC = model.facesC.clone();
		facesColour = model.facesColour.clone();
		facesMaterial = model.facesMaterial.clone();
		facesType = model.facesType.clone();
		facesPriority = model.facesPriority.clone();
		facesAlpha = model.facesAlpha.clone();
		// Shared with the source model, as in the mesh constructor.
		emitters = model.emitters;
		effectors = model.effectors;
		tintHue = model.tintHue;
		tintSaturation = model.tintSaturation;
		tintLightness = model.tintLightness;
		tintAmount = model.tintAmount;
	}

	void computeBounds() {
		if (boundsValid) {
			return;
		}
		// Start values any vertex replaces. With no vertices they are reset to 0 below.
		minX = minY = minZ = Integer.MAX_VALUE;
		maxX = maxY = maxZ = Integer.MIN_VALUE;
		long farthest = 0;
		long farthestSideways = 0;
		for (int vertex = 0; vertex < vertexCount; vertex++) {
			int x = verticesX[vertex];
			int y = verticesY[vertex];
			int z = verticesZ[vertex];
			minX = Math.min(minX, x);
			maxX = Math.max(maxX, x);
			minY = Math.min(minY, y);
			maxY = Math.max(maxY, y);
			minZ = Math.min(minZ, z);
			maxZ = Math.max(maxZ, z);
			// Squares are taken in long: a coordinate of 50000 squared already overflows an int.
			long sideways = (long) x * x + (long) z * z;
			farthestSideways = Math.max(farthestSideways, sideways);
			farthest = Math.max(farthest, sideways + (long) y * y);
		}
		if (vertexCount == 0) {
			minX = maxX = minY = maxY = minZ = maxZ = 0;
		}
		// ceil keeps every vertex within the radius: (3, 4, 0) gives 5, (1, 1, 0) gives 2.
		radius = (int) Math.ceil(Math.sqrt(farthest));
		horizontalRadius = (int) Math.ceil(Math.sqrt(farthestSideways));
		boundsValid = true;
	}

	/** The farthest vertex from the origin. */
	@Override
	int N() {
		computeBounds();
		return radius;
	}

	/** The farthest vertex from the y axis (the model's reach on the ground). */
	@Override
	int n() {
		computeBounds();
		return horizontalRadius;
	}

	@Override
	int RA() {
		computeBounds();
		return minX;
	}

	@Override
	int ya() {
		computeBounds();
		return maxX;
	}

	/** The top of the model (y points down). */
	@Override
	int YA() {
		computeBounds();
		return minY;
	}

	@Override
	int o() {
		computeBounds();
		return maxY;
	}

	@Override
	int AA() {
		computeBounds();
		return minZ;
	}

	@Override
	int ha() {
		computeBounds();
		return maxZ;
	}

	@Override
	int m() {
		return flags;
	}

	@Override
	void KA(int flags) {
		this.flags = flags;
	}

	/**
	 * The Java renderer copies every model in full, whatever part of it the caller means to change.
	 */
	@Override
	ModelToolkit copy(byte kind, int flags, boolean temporary) {
		// kind and temporary are not read. Every copy owns all its vertex and face arrays.
		return new JavaModelToolkit(this, flags);
	}

	/** Gives every face of colour from the colour to. */
	@Override
	void X(short from, short to) {
		for (int face = 0; face < faceCount; face++) {
			if (facesColour[face] == from) {
				facesColour[face] = to;
			}
		}
	}

	/** Gives every face of material from the material to. */
	@Override
	void W(short from, short to) {
		for (int face = 0; face < faceCount; face++) {
			if (facesMaterial[face] == from) {
				facesMaterial[face] = to;
			}
		}
	}

	/**
	 * Draws the faces toward a colour: hue 0..63, saturation 0..7 and lightness 0..127 as in the
	 * HSL colours, by amount/255.
	 */
	@Override
	void PA(int hue, int saturation, int lightness, int amount) {
		tintHue = hue;
		tintSaturation = saturation;
		tintLightness = lightness;
		tintAmount = amount;
	}

	/** Scales the model about its origin by x/128, y/128 and z/128. */
	@Override
	void oa(int x, int y, int z) {
		for (int vertex = 0; vertex < vertexCount; vertex++) {
			// Divides by 128 through >> 7: 256 doubles and 64 halves. The shift floors, so -1
			// scaled by 64 gives -1.
			verticesX[vertex] = verticesX[vertex] * x >> 7;
			verticesY[vertex] = verticesY[vertex] * y >> 7;
			verticesZ[vertex] = verticesZ[vertex] * z >> 7;
		}
		// Every vertex change must clear this, or N() through ha() keep answering stale bounds.
		boundsValid = false;
	}

	/** Moves the model by (x, y, z). */
	@Override
	void ia(int x, int y, int z) {
		for (int vertex = 0; vertex < vertexCount; vertex++) {
			verticesX[vertex] += x;
			verticesY[vertex] += y;
			verticesZ[vertex] += z;
		}
		boundsValid = false;
	}

	/** Turns the model about the y axis (16384 units a turn). */
	@Override
	void f(int angle) {
		rotate(0.0F, 1.0F, 0.0F, angle);
	}

	/** Turns the model about the x axis. */
	@Override
	void t(int angle) {
		rotate(1.0F, 0.0F, 0.0F, angle);
	}

	/** Turns the model about the z axis. */
	@Override
	void EA(int angle) {
		rotate(0.0F, 0.0F, 1.0F, angle);
	}

	void rotate(float axisX, float axisY, float axisZ, int angle) {
		Matrix43f rotation = new Matrix43f();
		rotation.setRotation(axisX, axisY, axisZ, TrigTables.toRadians(angle));
		// -1 moves every vertex whatever its label.
		transform(rotation, -1);
	}

	/**
	 * Moves the vertices whose label bit (1 << label) is in labelMask (every vertex for -1) by
	 * matrix.
	 */
	void transform(Matrix43f matrix, int labelMask) {
		float[] point = new float[3];
		for (int vertex = 0; vertex < vertexCount; vertex++) {
			// Labels of 32 and up can't be in an int mask (1 << 32 wraps to bit 0), so they are
			// skipped.
			if (labelMask != -1 && (vertexLabels[vertex] >= 32 || (labelMask & 1 << vertexLabels[vertex]) == 0)) {
				continue;
			}
			matrix.transformPoint(verticesX[vertex], verticesY[vertex], verticesZ[vertex], point);
			// Rounded to whole units on each call, so repeated turns build up rounding.
			verticesX[vertex] = Math.round(point[0]);
			verticesY[vertex] = Math.round(point[1]);
			verticesZ[vertex] = Math.round(point[2]);
		}
		boundsValid = false;
	}

	/**
	 * Moves the vertices of the labels in labelMask by matrix, or by its inverse when inverse is
	 * set.
	 */
	@Override
	void intersectsMatrix(Matrix43f matrix, int labelMask, boolean inverse) {
		if (inverse) {
			Matrix43f inverted = new Matrix43f();
			inverted.setInverse(matrix);
			matrix = inverted;
		}
		transform(matrix, labelMask);
	}

	/** The faces' alphas (transparency, 0 opaque). */
	@Override
	byte[] ao() {
		return facesAlpha;
	}

	/**
	 * Fades the faces: each face's transparency becomes that of baseAlphas (or opaque without them)
	 * seen at opacity/255.
	 */
	@Override
	void setBytes(byte opacity, byte[] baseAlphas) {
		int shown = opacity & 0xff;
		for (int face = 0; face < faceCount; face++) {
			// Without base alphas each face starts opaque. With them, baseAlphas needs at least
			// faceCount entries.
			int base = baseAlphas == null ? 0 : baseAlphas[face] & 0xff;
			// Overwrites the array ao() returns. E.g. base 0 at opacity 128 gives 255 -
			// 255*128/255 = 127. Opacity 255 keeps the base; opacity 0 gives 255.
			facesAlpha[face] = (byte) (255 - (255 - base) * shown / 255);
		}
	}

	/** Whether any face is see-through, which puts the model in the scene's later pass. */
	@Override
	boolean i() {
		for (int face = 0; face < faceCount; face++) {
			// Any nonzero byte counts, including the ones read as negative (128..255).
			if (facesAlpha[face] != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether the faces' alphas may change from frame to frame. A Java model's change only by
	 * setBytes, which the sky's models use, so i() can be trusted once.
	 */
	@Override
	boolean u() {
		return false;
	}

	/** Java models are made whole at once. */
	@Override
	boolean isReady() {
		return true;
	}

	/** The Java renderer draws each model at once, so nothing is left to finish. */
	@Override
	void flush() {
	}

	/**
	 * Java models are lit each on its own, so a neighbour's normals are not shared.
	 */
	@Override
	void merge(ModelToolkit other, int x, int y, int z, boolean flag) {
	}

	/** The Java renderer blends no models into the floors, so the scope is kept as it was. */
	@Override
	ToolkitScope ga(ToolkitScope scope) {
		return scope;
	}

	@Override
	EmissiveTriangle[] getEmitters() {
		return emitters;
	}

	@Override
	EffectiveVertex[] getEffectors() {
		return effectors;
	}

	/**
	 * The model format holds no particle emitters or effectors, so there are no points to move.
	 */
	@Override
	void finish(Matrix43f matrix) {
	}

	/**
	 * The world-to-clip matrix the model is projected through: the Java toolkit's camera and
	 * projection. A model of another toolkit answers its toolkit's.
	 */
	Matrix4f worldToClip() {
		return toolkit.getClientMatrix4f;
	}

	/**
	 * How clip space lands on the screen's pixels: the Java rasterizer's state. A model of another
	 * toolkit answers its toolkit's viewport.
	 */
	RasterState viewportState() {
		return toolkit.getRasterizer(Thread.currentThread()).rasterState;
	}

	/**
	 * Projects every vertex through matrix and the toolkit's camera and projection into the
	 * per-vertex arrays. A vertex nearer than the near plane is marked and not projected.
	 */
	void project(Matrix43f matrix, RasterState rasterState) {
		// Grown only when there are more vertices than they hold; otherwise reused and
		// overwritten.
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
		Matrix4f worldToClip = worldToClip();
		float[] point = new float[3];
		float[] clip = new float[4];
		for (int vertex = 0; vertex < vertexCount; vertex++) {
			matrix.transformPoint(verticesX[vertex], verticesY[vertex], verticesZ[vertex], point);
			worldX[vertex] = point[0];
			worldY[vertex] = point[1];
			worldZ[vertex] = point[2];
			worldToClip.transform(point[0], point[1], point[2], clip);
			clipW[vertex] = clip[3];
			// z < -w lies nearer than the near plane. Its screen values are left from an earlier
			// projection, so beyondNear must be checked before them.
			beyondNear[vertex] = clip[2] < -clip[3];
			if (!beyondNear[vertex]) {
				// Perspective divide by w, then scaled and offset onto the screen.
				screenX[vertex] = rasterState.centerX + rasterState.scaleX * clip[0] / clip[3];
				screenY[vertex] = rasterState.centerY + rasterState.scaleY * clip[1] / clip[3];
				screenDepth[vertex] = rasterState.depthOffset + rasterState.depthScale * clip[2] / clip[3];
			}
		}
	}

	/**
	 * Whether face is in front of the near plane and turned toward the camera, with the positive
	 * screen area the floors' triangles are drawn with.
	 */
	boolean isFacing(int face) {
		int a = facesA[face];
		int b = facesB[face];
		int c = facesC[face];
		if (beyondNear[a] || beyondNear[b] || beyondNear[c]) {
			return false;
		}
		// 2D cross product of (a - b) and (c - b). Only one winding is positive; a face of zero
		// area counts as not facing.
		return (screenX[a] - screenX[b]) * (screenY[c] - screenY[b]) - (screenY[a] - screenY[b]) * (screenX[c] - screenX[b]) > 0.0F;
	}

	/**
	 * Draws the model: its faces facing the camera, the lower priorities first and, within a
	 * priority, the farther first. With bounds, they get the model's upright axis on the screen
	 * (top to bottom centre) and its reach around it, and whether anything was drawn. The Java
	 * renderer draws every model the same way, rough or not.
	 */
	@Override
	void render(Matrix43f matrix, BoundingBox bounds, int roughRender) {
		// project must run first: visibleFaces and vertexNormals both read what it fills.
		RasterState rasterState = viewportState();
		project(matrix, rasterState);
		java.util.List<Integer> faces = visibleFaces();
		float[] vertexNormals = vertexNormals();
		for (int face : faces) {
			drawFace(rasterState, face, vertexNormals);
		}
		if (bounds != null) {
			// Something was drawn when any face passed visibleFaces.
			setBounds(bounds, matrix, rasterState, !faces.isEmpty());
		}
	}

	/**
	 * The faces (after project) that are drawn: those not fully see-through and facing the camera,
	 * the lower priorities first and, within a priority, the farther first.
	 */
	java.util.List<Integer> visibleFaces() {
		java.util.List<Integer> faces = new java.util.ArrayList<>();
		for (int face = 0; face < faceCount; face++) {
			// Alpha 255 is fully see-through and never drawn. & 0xff reads the signed byte.
			if ((facesAlpha[face] & 0xff) != 255 && isFacing(face)) {
				faces.add(face);
			}
		}
		// Priority ascending, then distance descending, so nearer faces are drawn later and cover
		// farther ones.
		faces.sort((first, second) -> facesPriority[first] != facesPriority[second] ? facesPriority[first] - facesPriority[second] : Float.compare(distance(second), distance(first)));
		return faces;
	}

	/** The face's distance ahead of the camera: its corners' clip w summed. */
	float distance(int face) {
		// Summed rather than averaged, as only the order is used.
		return clipW[facesA[face]] + clipW[facesB[face]] + clipW[facesC[face]];
	}

	/**
	 * The world-space normals of the vertices (three floats each), summed from the faces around
	 * them, for the faces shaded per vertex.
	 */
	float[] vertexNormals() {
		float[] normals = new float[vertexCount * 3];
		float[] normal = new float[3];
		for (int face = 0; face < faceCount; face++) {
			// Only type 0 faces are shaded per vertex, so a flat face's normal doesn't bend its
			// neighbours' shading.
			if (facesType[face] != 0) {
				continue;
			}
			faceNormal(face, normal);
			for (int vertex : new int[] { facesA[face], facesB[face], facesC[face] }) {
				// The normals are not normalised, so a bigger face weighs more in the sum.
				normals[vertex * 3] += normal[0];
				normals[vertex * 3 + 1] += normal[1];
				normals[vertex * 3 + 2] += normal[2];
			}
		}
		return normals;
	}

	/**
	 * The face's world-space normal, (B - A) x (C - A), its length twice the face's area.
	 */
	void faceNormal(int face, float[] normal) {
		int a = facesA[face];
		int b = facesB[face];
		int c = facesC[face];
		float abX = worldX[b] - worldX[a];
		float abY = worldY[b] - worldY[a];
		float abZ = worldZ[b] - worldZ[a];
		float acX = worldX[c] - worldX[a];
		float acY = worldY[c] - worldY[a];
		float acZ = worldZ[c] - worldZ[a];
		// The length is 0 for a degenerate face, which shade treats as cos 0.
		normal[0] = abY * acZ - abZ * acY;
		normal[1] = abZ * acX - abX * acZ;
		normal[2] = abX * acY - abY * acX;
	}

	/**
	 * Fills one face through the rasterizer's depth buffer: a flat face in the colour its own normal
	 * gives, the others shaded between the colours their vertices' normals give. The rasterizer
	 * doesn't blend, so a see-through face is filled like an opaque one.
	 */
	void drawFace(RasterState rasterState, int face, float[] vertexNormals) {
		int a = facesA[face];
		int b = facesB[face];
		int c = facesC[face];
		// & 0xffff reads the short as an unsigned 16-bit HSL colour.
		int colour = tint(facesColour[face] & 0xffff);
		int colourA;
		int colourB;
		int colourC;
		if (facesType[face] == 0) {
			colourA = shade(colour, vertexNormals[a * 3], vertexNormals[a * 3 + 1], vertexNormals[a * 3 + 2]);
			colourB = shade(colour, vertexNormals[b * 3], vertexNormals[b * 3 + 1], vertexNormals[b * 3 + 2]);
			colourC = shade(colour, vertexNormals[c * 3], vertexNormals[c * 3 + 1], vertexNormals[c * 3 + 2]);
		} else {
			float[] normal = new float[3];
			faceNormal(face, normal);
			colourA = colourB = colourC = shade(colour, normal[0], normal[1], normal[2]);
		}
		rasterState.drawFlatTriangle(true, true, false, screenY[a], screenY[b], screenY[c], screenX[a], screenX[b], screenX[c], screenDepth[a], screenDepth[b], screenDepth[c], colourA, colourB, colourC);
	}

	/**
	 * The HSL colour moved toward the tint PA set.
	 */
	int tint(int hsl) {
		if (tintAmount == 0) {
			return hsl;
		}
		// 16-bit HSL: hue in bits 10-15, saturation in 7-9, lightness in 0-6.
		int hue = hsl >> 10 & 63;
		int saturation = hsl >> 7 & 7;
		int lightness = hsl & 127;
		// Integer division: amount 255 reaches the tint exactly. E.g. hue 10 toward 50 at 128
		// gives 10 + 40*128/255 = 30.
		hue += (tintHue - hue) * tintAmount / 255;
		saturation += (tintSaturation - saturation) * tintAmount / 255;
		lightness += (tintLightness - lightness) * tintAmount / 255;
		return (hue & 63) << 10 | (saturation & 7) << 7 | lightness & 127;
	}

	/**
	 * The RGB of an HSL colour on a surface of the given normal: its lightness scaled by
	 * (ambient + contrast * (1 + cos) / 4) / 256, cos being the angle's cosine between the normal
	 * and the toolkit's light direction, kept within 2..126.
	 */
	int shade(int hsl, float normalX, float normalY, float normalZ) {
		float lightX = toolkit.lightDirX;
		float lightY = toolkit.lightDirUp;
		float lightZ = toolkit.lightDirZ;
		float lengths = (float) Math.sqrt((normalX * normalX + normalY * normalY + normalZ * normalZ) * (lightX * lightX + lightY * lightY + lightZ * lightZ));
		// A zero-length normal or light direction gives cos 0.
		float cos = lengths == 0.0F ? 0.0F : (normalX * lightX + normalY * lightY + normalZ * lightZ) / lengths;
		// Cos 1 gives ambient + contrast/2, cos 0 gives ambient + contrast/4, and cos -1 gives
		// ambient.
		int light = ambient + (int) (contrast * (1.0F + cos) / 4.0F);
		// Light 256 keeps the lightness. E.g. lightness 100 at light 192 gives 75.
		int lightness = (hsl & 127) * light >> 8;
		// Kept within 2..126, so the extremes 0, 1 and 127 are never used.
		if (lightness < 2) {
			lightness = 2;
		} else if (lightness > 126) {
			lightness = 126;
		}
		// The new lightness replaces the low 7 bits. The table is indexed by the 16-bit HSV value.
		return AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(hsl & ~127 | lightness) & 0xffff];
	}

	/**
	 * The model's upright axis on the screen: from the top centre of its bounds to the bottom
	 * centre, with its reach around the axis: the farthest that the points horizontalRadius from the
	 * bottom centre along x and z land from it.
	 */
	void setBounds(BoundingBox bounds, Matrix43f matrix, RasterState rasterState, boolean drawn) {
		computeBounds();
		int centreX = minX + maxX >> 1;
		int centreZ = minZ + maxZ >> 1;
		float[] top = new float[2];
		float[] bottom = new float[2];
		float[] side = new float[2];
		// Non-short-circuit &: both ends are always projected, even when the first lies behind.
		boolean inFront = projectPoint(matrix, rasterState, centreX, minY, centreZ, top) & projectPoint(matrix, rasterState, centreX, maxY, centreZ, bottom);
		bounds.startX = (int) top[0];
		bounds.startY = (int) top[1];
		bounds.endX = (int) bottom[0];
		bounds.endY = (int) bottom[1];
		float reach = 0.0F;
		int[][] offsets = { { horizontalRadius, 0 }, { -horizontalRadius, 0 }, { 0, horizontalRadius }, { 0, -horizontalRadius } };
		for (int[] offset : offsets) {
			// &= keeps every probe running; any point nearer than the near plane clears inFront.
			inFront &= projectPoint(matrix, rasterState, centreX + offset[0], maxY, centreZ + offset[1], side);
			reach = Math.max(reach, (float) Math.hypot(side[0] - bottom[0], side[1] - bottom[1]));
		}
		// The reach is 0 unless all six projected points are in front.
		bounds.radius = inFront ? (int) reach : 0;
		bounds.enabled = drawn && inFront;
	}

	/**
	 * Puts the model-space point, drawn through matrix, on the screen; false when it lies nearer
	 * than the near plane.
	 */
	boolean projectPoint(Matrix43f matrix, RasterState rasterState, int x, int y, int z, float[] screen) {
		float[] point = new float[3];
		float[] clip = new float[4];
		matrix.transformPoint(x, y, z, point);
		worldToClip().transform(point[0], point[1], point[2], clip);
		// Divided by w even for a point behind, so the coordinates are only good when this returns
		// true.
		screen[0] = rasterState.centerX + rasterState.scaleX * clip[0] / clip[3];
		screen[1] = rasterState.centerY + rasterState.scaleY * clip[1] / clip[3];
		// w must also be positive: for a point behind the camera the divide flips it across the
		// screen.
		return clip[2] >= -clip[3] && clip[3] > 0.0F;
	}

	/**
	 * Whether the screen point (x, y) lies on one of the faces facing the camera when drawn through
	 * matrix; with checkAlpha, see-through faces don't count.
	 */
	@Override
	boolean intersects(int x, int y, Matrix43f matrix, boolean checkAlpha, int unused) {
		// Projects again, overwriting the arrays render filled.
		project(matrix, viewportState());
		for (int face = 0; face < faceCount; face++) {
			// && binds tighter. With checkAlpha any nonzero alpha skips a face; faces not facing
			// are always skipped.
			if (checkAlpha && facesAlpha[face] != 0 || !isFacing(face)) {
				continue;
			}
			// The point is on the inner side of all three edges, for the winding isFacing accepts.
			// A point on an edge counts as inside.
			if (inside(x, y, facesA[face], facesB[face]) && inside(x, y, facesB[face], facesC[face]) && inside(x, y, facesC[face], facesA[face])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether (x, y) is on the inner side of the screen edge from vertex from to vertex to, for a
	 * face turned toward the camera (isFacing).
	 */
	boolean inside(int x, int y, int from, int to) {
		return (screenX[from] - x) * (screenY[to] - y) - (screenY[from] - y) * (screenX[to] - x) <= 0.0F;
	}

	/**
	 * Java models are drawn on the thread that asks, so there is nothing to wait for.
	 */
	@Override
	void lock() {
	}

	@Override
	void unlock() {
	}

	@Override
	void e(int value1, int[] ints1, int value2, int value3, int value4, boolean flag, int value, int[] ints) {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.e");
	}

	@Override
	boolean ea() {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.ea");
	}

	@Override
	void ka() {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.ka");
	}

	@Override
	void updateVertices(int i, int[] foci, int sin, int cos, int q0, int q1, boolean cacheData) {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.updateVertices");
	}

	@Override
	void w(int includedRangeStart, int includedRangeEnd, int pickingEffectors, int forceIntersect) {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.w");
	}

	@Override
	void S(int value) {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.S");
	}

	@Override
	void wa() {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.wa");
	}

	/**
	 * Fits the model, placed at (x, y, z), to the floor: every vertex moves by the floor's height
	 * under it less y. The contour type and height and the floor above are not read.
	 */
	@Override
	void pa(int contourType, int contourHeight, FloorToolkit floor, FloorToolkit upperFloor, int x, int y, int z) {
		for (int vertex = 0; vertex < vertexCount; vertex++) {
			// The floor is sampled at the placement plus the vertex's offset. Subtracting y keeps
			// the vertex's height relative to the ground.
			verticesY[vertex] += floor.getInterpolatedHeight(x + verticesX[vertex], z + verticesZ[vertex], 0) - y;
		}
		boundsValid = false;
	}

	@Override
	void p(int level) {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.p");
	}

	@Override
	int Z() {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.Z");
	}

	@Override
	int c() {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.c");
	}

	@Override
	void Q(int level) {
		throw new UnsupportedOperationException("not in the first commit: JavaModelToolkit.Q");
	}
}

/**
 * A model as the cache holds it: vertices and triangular faces, before a toolkit makes it a model
 * it can draw (Toolkit.createModel). Y points down, so a model standing on the ground has negative
 * y above it. Colours are 16-bit HSL (6 bits hue, 3 saturation, 7 lightness); a face's alpha is
 * its transparency (0 opaque, 255 invisible); material and texture index -1 mean none.
 * <p>
 * The file (archive 7, group = model id, file 0), big-endian:
 * <pre>
 * u8  version          (below 13 the callers double the scale)
 * u8  flags            1 face types, 2 face priorities, 4 face alphas, 8 face materials, 16 vertex labels
 * u16 vertex count, u16 face count
 * u8  priority of every face, present only without flag 2
 * vertex count x (s16 x, s16 y, s16 z)
 * face count x (u16 vertex a, u16 vertex b, u16 vertex c, u16 HSL colour)
 * flag 1:  face count x u8 type (0 shaded per vertex, 1 flat)
 * flag 2:  face count x u8 priority
 * flag 4:  face count x u8 alpha
 * flag 8:  face count x u16 material + 1
 * flag 16: vertex count x u8 label
 * </pre>
 */
public class Mesh {
	Billboard[] billboards;
	EffectiveVertex[] effectors;
	EmissiveTriangle[] emitters;
	short[] faceShading;
	short[] facesA;
	byte[] facesAlpha;
	short[] facesB;
	short[] facesC;
	short[] facesColor;
	short[] facesMaterial;
	byte[] facesPriority;
	int[] facesSkins;
	short[] facesTexture;
	byte[] facesType;
	/** One more than the highest vertex index a face uses. */
	int maxIndex;
	int numFaces;
	int numTextures;
	int numVertices;
	/** The priority the faces were given when the file holds one for them all. */
	byte priority;
	byte[] textureDirection;
	short[] textureMappingM;
	short[] textureMappingN;
	short[] textureMappingP;
	byte[] textureMappings;
	byte[] textureRotation;
	int[] textureScaleX;
	int[] textureScaleY;
	int[] textureScaleZ;
	int[] textureSpeed;
	int[] textureTransU;
	int[] textureTransV;
	short[] triangleIdentifiers;
	int version;
	/** The label of each vertex, which animations and ModelToolkit.intersectsMatrix select by. */
	int[] vertexSkins;
	int[] verticesX;
	int[] verticesY;
	int[] verticesZ;

	Mesh() {
	}

	/**
	 * The first count meshes as one (null ones skipped): their vertices one after another, and
	 * their faces with the vertex indices moved by the vertices before them. Texture mappings,
	 * emitters, effectors and billboards, which the model file holds none of, are not carried.
	 */
	Mesh(Mesh[] meshes, int count) {
		int vertexCount = 0;
		int faceCount = 0;
		for (int index = 0; index < count; index++) {
			Mesh mesh = meshes[index];
			if (mesh != null) {
				vertexCount += mesh.numVertices;
				faceCount += mesh.numFaces;
				// The merged mesh takes the highest version among its parts.
				if (mesh.version > version) {
					version = mesh.version;
				}
			}
		}
		// Sized once from the totals; the texture mapping arrays stay null.
		allocate(vertexCount, faceCount);
		for (int index = 0; index < count; index++) {
			Mesh mesh = meshes[index];
			if (mesh == null) {
				continue;
			}
			// Example: after a part of 10 vertices, the next part's face (0, 1, 2) becomes (10,
			// 11, 12).
			int firstVertex = numVertices;
			for (int vertex = 0; vertex < mesh.numVertices; vertex++) {
				// The label is set before addVertex, which advances numVertices.
				vertexSkins[numVertices] = mesh.vertexSkins[vertex];
				addVertex(mesh.verticesX[vertex], mesh.verticesY[vertex], mesh.verticesZ[vertex]);
			}
			for (int face = 0; face < mesh.numFaces; face++) {
				// Priority is set here because addFace doesn't set it. Texture index -1: merged
				// faces keep no texture mapping.
				facesPriority[numFaces] = mesh.facesPriority[face];
				addFace(mesh.facesA[face] + firstVertex, mesh.facesB[face] + firstVertex, mesh.facesC[face] + firstVertex, mesh.facesType[face], (byte) -1, mesh.facesColor[face], mesh.facesAlpha[face], mesh.facesMaterial[face]);
			}
		}
	}

	/**
	 * An empty mesh with room for the given numbers of vertices, faces and texture mappings, filled
	 * by addVertex and addFace.
	 */
	Mesh(int vertexCapacity, int faceCapacity, int textureCapacity) {
		allocate(vertexCapacity, faceCapacity);
		textureMappings = new byte[textureCapacity];
		textureMappingP = new short[textureCapacity];
		textureMappingM = new short[textureCapacity];
		textureMappingN = new short[textureCapacity];
	}

	void allocate(int vertexCapacity, int faceCapacity) {
		verticesX = new int[vertexCapacity];
		verticesY = new int[vertexCapacity];
		verticesZ = new int[vertexCapacity];
		vertexSkins = new int[vertexCapacity];
		facesA = new short[faceCapacity];
		facesB = new short[faceCapacity];
		facesC = new short[faceCapacity];
		facesType = new byte[faceCapacity];
		facesPriority = new byte[faceCapacity];
		facesColor = new short[faceCapacity];
		facesAlpha = new byte[faceCapacity];
		facesMaterial = new short[faceCapacity];
		facesTexture = new short[faceCapacity];
	}

	/**
	 * Adds a face over three vertex indices with its type (0 shaded per vertex, 1 flat), texture
	 * mapping index, HSL colour, alpha and material; its priority is the one already in
	 * facesPriority at that slot (the mesh's own for a new mesh).
	 */
	void addFace(int vertexA, int vertexB, int vertexC, byte type, byte textureIndex, short colour, byte alpha, short material) {
		// Indices are stored as short, so indices above 32767 would wrap negative.
		facesA[numFaces] = (short) vertexA;
		facesB[numFaces] = (short) vertexB;
		facesC[numFaces] = (short) vertexC;
		facesType[numFaces] = type;
		facesTexture[numFaces] = textureIndex;
		facesColor[numFaces] = colour;
		facesAlpha[numFaces] = alpha;
		facesMaterial[numFaces] = material;
		numFaces++;
		// maxIndex is taken from the int arguments, not the stored shorts.
		int highest = Math.max(vertexA, Math.max(vertexB, vertexC));
		if (highest >= maxIndex) {
			maxIndex = highest + 1;
		}
	}

	/**
	 * Adds a vertex and returns its index.
	 */
	int addVertex(int x, int y, int z) {
		verticesX[numVertices] = x;
		verticesY[numVertices] = y;
		verticesZ[numVertices] = z;
		// Post-increment: returns the index just filled.
		return numVertices++;
	}

	/**
	 * The mesh in file 0 of group id, or null while the archive doesn't hold it yet.
	 */
	static Mesh fromJs5(Js5 archive, int id, int file) {
		byte[] data = archive.getFile(id, file);
		return data == null ? null : decode(new Packet(data));
	}

	/**
	 * Reads one mesh in the format above.
	 */
	static Mesh decode(Packet packet) {
		int version = packet.readUnsignedByte();
		int flags = packet.readUnsignedByte();
		// Java evaluates arguments left to right, so the vertex count is read before the face
		// count.
		Mesh mesh = new Mesh(packet.readUnsignedShort(), packet.readUnsignedShort(), 0);
		mesh.version = version;
		if ((flags & 2) == 0) {
			// The single shared priority is present only without flag 2.
			mesh.priority = packet.readByte();
		}
		// The loops run to the array lengths, which are the header's counts.
		for (int vertex = 0; vertex < mesh.verticesX.length; vertex++) {
			mesh.addVertex(packet.readShort(), packet.readShort(), packet.readShort());
		}
		for (int face = 0; face < mesh.facesA.length; face++) {
			// The shared priority is the default; flag 2 overwrites it below.
			mesh.facesPriority[face] = mesh.priority;
			// Colour is read unsigned and cast, so values above 32767 become negative shorts;
			// recolor compares in the same form. Defaults: type 0, no texture, opaque, no
			// material.
			mesh.addFace(packet.readUnsignedShort(), packet.readUnsignedShort(), packet.readUnsignedShort(), (byte) 0, (byte) -1, (short) packet.readUnsignedShort(), (byte) 0, (short) -1);
		}
		if ((flags & 1) != 0) {
			packet.readBytes(mesh.facesType, 0, mesh.numFaces, 0);
		}
		if ((flags & 2) != 0) {
			packet.readBytes(mesh.facesPriority, 0, mesh.numFaces, 0);
		}
		if ((flags & 4) != 0) {
			packet.readBytes(mesh.facesAlpha, 0, mesh.numFaces, 0);
		}
		if ((flags & 8) != 0) {
			for (int face = 0; face < mesh.numFaces; face++) {
				// Stored plus 1, so 0 in the file gives -1, no material.
				mesh.facesMaterial[face] = (short) (packet.readUnsignedShort() - 1);
			}
		}
		if ((flags & 16) != 0) {
			for (int vertex = 0; vertex < mesh.numVertices; vertex++) {
				// Labels run 0 to 255.
				mesh.vertexSkins[vertex] = packet.readUnsignedByte();
			}
		}
		return mesh;
	}

	/**
	 * Gives every face of colour from the colour to.
	 */
	void recolor(short from, short to) {
		for (int face = 0; face < numFaces; face++) {
			if (facesColor[face] == from) {
				facesColor[face] = to;
			}
		}
	}

	/**
	 * Gives every face of material from the material to.
	 */
	void retexture(short from, short to) {
		for (int face = 0; face < numFaces; face++) {
			if (facesMaterial[face] == from) {
				facesMaterial[face] = to;
			}
		}
	}

	/**
	 * Turns the vertices by the three angles (16384 units a turn) about the origin: about z first,
	 * then x, then y.
	 */
	void rotate(int angleX, int angleY, int angleZ) {
		Matrix43f rotation = new Matrix43f();
		// 16384 units a turn, so 4096 is a quarter turn.
		rotation.setRotation(0.0F, 0.0F, 1.0F, TrigTables.toRadians(angleZ));
		rotation.rotate(1.0F, 0.0F, 0.0F, TrigTables.toRadians(angleX));
		rotation.rotate(0.0F, 1.0F, 0.0F, TrigTables.toRadians(angleY));
		float[] point = new float[3];
		for (int vertex = 0; vertex < numVertices; vertex++) {
			rotation.transformPoint(verticesX[vertex], verticesY[vertex], verticesZ[vertex], point);
			// Rounded to the nearest int, so repeated rotations build up error.
			verticesX[vertex] = Math.round(point[0]);
			verticesY[vertex] = Math.round(point[1]);
			verticesZ[vertex] = Math.round(point[2]);
		}
	}

	/**
	 * Multiplies every vertex coordinate by factor.
	 */
	void scale(int factor) {
		for (int vertex = 0; vertex < numVertices; vertex++) {
			// An int product; large coordinates times a large factor can overflow.
			verticesX[vertex] *= factor;
			verticesY[vertex] *= factor;
			verticesZ[vertex] *= factor;
		}
	}

	/**
	 * Moves every vertex by (x, y, z).
	 */
	void translate(int x, int y, int z) {
		for (int vertex = 0; vertex < numVertices; vertex++) {
			verticesX[vertex] += x;
			verticesY[vertex] += y;
			verticesZ[vertex] += z;
		}
	}
}

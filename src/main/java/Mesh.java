// skeleton: generated from its callers; fill in every body marked unwritten.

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
	int maxIndex;
	int numFaces;
	int numTextures;
	int numVertices;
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
	int[] vertexSkins;
	int[] verticesX;
	int[] verticesY;
	int[] verticesZ;

	Mesh() {
	}

	Mesh(Mesh[] p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Mesh.Mesh");
	}

	Mesh(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Mesh.Mesh");
	}

	void addFace(int p0, int p1, int p2, byte p3, byte p4, short p5, byte p6, short p7) {
		throw new UnsupportedOperationException("unwritten: Mesh.addFace");
	}

	int addVertex(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Mesh.addVertex");
	}

	static Mesh fromJs5(Object p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Mesh.fromJs5");
	}

	void recolor(short p0, short p1) {
		throw new UnsupportedOperationException("unwritten: Mesh.recolor");
	}

	void retexture(short p0, short p1) {
		throw new UnsupportedOperationException("unwritten: Mesh.retexture");
	}

	void rotate(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Mesh.rotate");
	}

	void scale(int p0) {
		throw new UnsupportedOperationException("unwritten: Mesh.scale");
	}

	void translate(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Mesh.translate");
	}
}

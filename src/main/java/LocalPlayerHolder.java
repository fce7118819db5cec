// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class LocalPlayerHolder {
	static Player getMyPlayer;
	static LocTypeList locTypes;
	int name;
	String pixelShaderName;
	static SkyboxFaceTypeList skyboxFaceTypeList;
	static int skyboxFaceTypes;
	String vertexShaderName;
	static Js5 worldmapDataJs5;

	public LocalPlayerHolder() {
	}

	abstract void dispose();

	public abstract void finalize();

	abstract boolean link();

	abstract void setFloat(ShaderVariable p0, float p1);

	abstract void setFloatArray(ShaderVariable p0, float[] p1, int p2);

	abstract void setFloatArrayByIndex(int p0, float[] p1, int p2);

	abstract void setMatrix2x4(ShaderVariable p0, Matrix4f p1);

	abstract void setMatrix2x4ByIndex(int p0, Matrix4f p1);

	abstract void setMatrix4(ShaderVariable p0, Matrix4f p1);

	abstract void setMatrix4ByIndex(int p0, Matrix4f p1);

	abstract void setMatrix4Rows(int p0, Matrix4f p1);

	abstract void setTextureIndex(int p0, int p1, VersionXTexture p2);

	abstract void setTextureVariable(ShaderVariable p0, int p1, VersionXTexture p2);

	abstract void setVector2(ShaderVariable p0, float p1, float p2);

	abstract void setVector3(ShaderVariable p0, float p1, float p2, float p3);

	abstract void setVector3ByIndex(int p0, float p1, float p2, float p3);

	abstract void setVector4(ShaderVariable p0, float p1, float p2, float p3, float p4);

	abstract void setVector4ByIndex(int p0, float p1, float p2, float p3, float p4);
}

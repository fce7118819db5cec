/**
 * Abstract shader program: a subclass links it (link), sets its uniform values either through a
 * ShaderVariable or by an int value, binds textures the same two ways, and releases it with
 * dispose or finalize, keeping the names of its vertex and pixel shaders. The static fields serve
 * the whole client instead: LoginState.placeLocalPlayer stores the local player in getMyPlayer and
 * in its slot of GameClient.getPlayers after a login.
 */
public abstract class LocalPlayerHolder {
	static Player getMyPlayer;
	static LocTypeList locTypes;
	int name;
	String pixelShaderName;
	static SkyboxFaceTypeList skyboxFaceTypes;
	String vertexShaderName;
	static Js5 worldmapDataJs5;

	public LocalPlayerHolder() {
	}

	abstract void dispose();

	/**
	 * Overrides Object.finalize, so the garbage collector may call it on an unreachable program;
	 * it is widened to public here.
	 */
	public abstract void finalize();

	abstract boolean link();

	abstract void setFloat(ShaderVariable shaderVariable, float amount);

	abstract void setFloatArray(ShaderVariable shaderVariable, float[] amounts, int value);

	abstract void setFloatArrayByIndex(int value, float[] amounts, int value2);

	abstract void setMatrix2x4(ShaderVariable shaderVariable, Matrix4f matrix4f);

	abstract void setMatrix2x4ByIndex(int value, Matrix4f matrix4f);

	abstract void setMatrix4(ShaderVariable shaderVariable, Matrix4f matrix4f);

	abstract void setMatrix4ByIndex(int value, Matrix4f matrix4f);

	abstract void setMatrix4Rows(int value, Matrix4f matrix4f);

	abstract void setTextureIndex(int value, int value2, VersionXTexture versionXTexture);

	abstract void setTextureVariable(ShaderVariable shaderVariable, int value, VersionXTexture versionXTexture);

	abstract void setVector2(ShaderVariable shaderVariable, float amount, float amount2);

	abstract void setVector3(ShaderVariable shaderVariable, float amount, float amount2, float amount3);

	abstract void setVector3ByIndex(int value, float amount, float amount2, float amount3);

	abstract void setVector4(ShaderVariable shaderVariable, float amount, float amount2, float amount3, float amount4);

	abstract void setVector4ByIndex(int value, float amount, float amount2, float amount3, float amount4);
}

import jaggl.OpenGL;

public class OpenGLCubemapPostProcess extends OpenGLPostProcess {

	DisplayList displayList;
	boolean reflectionActive = false;

	@Override
	void restoreState() {
		if (reflectionActive) {
			displayList.callList('\u0001');
			openGLToolkit.setActiveTexture(1);
			openGLToolkit.bindTexture(null);
			openGLToolkit.setActiveTexture(0);
		} else
			openGLToolkit.setAlphaCombinerSource(0, 5890, 770);
		openGLToolkit.setTextureCombiners(8448, 8448);
		reflectionActive = false;
	}

	@Override
	void enableEffect(boolean bool) {
		OpenGLTextureCubemap cubetex = openGLToolkit.getCubemapTexture();
		if (displayList != null && cubetex != null && bool) {
			displayList.callList('\0');
			openGLToolkit.setActiveTexture(1);
			openGLToolkit.bindTexture(cubetex);
			OpenGL.glMatrixMode(5890);
			OpenGL.glLoadMatrixf(openGLToolkit.viewMatrix
					.toArray(openGLToolkit.matrixBuffer), 0);
			OpenGL.glScalef(1.0F, -1.0F, -1.0F);
			OpenGL.glMatrixMode(5888);
			openGLToolkit.setActiveTexture(0);
			reflectionActive = true;
		} else
			openGLToolkit.setAlphaCombinerSource(0, 34168, 770);
	}

	@Override
	void applyReplaceCombiners(boolean bool) {
		openGLToolkit.setTextureCombiners(8448, 7681);
	}

	@Override
	void setDimensions(int i, int i_0_) {
		/* empty */
	}

	@Override
	void bindEffectTexture(OpenGLTexture texture, int i) {
		openGLToolkit.bindTexture(texture);
		openGLToolkit.setEffectCombiners(i);
	}

	@Override
	boolean isActive() {
		return true;
	}

	OpenGLCubemapPostProcess(OpenGLToolkit toolkit) {
		super(toolkit);
		if (toolkit.cubemapSupported) {
			displayList = new DisplayList(toolkit, 2);
			// list 0: reflection-map texture coordinate generation on unit 1
			displayList.beginList(0);
			openGLToolkit.setActiveTexture(1);
			openGLToolkit.setTextureCombiners(34165, 7681);
			openGLToolkit.setColorCombinerSource(2, 34168, 770);
			openGLToolkit.setAlphaCombinerSource(0, 34167, 770);
			OpenGL.glTexGeni(8192, 9472, 34066);
			OpenGL.glTexGeni(8193, 9472, 34066);
			OpenGL.glTexGeni(8194, 9472, 34066);
			OpenGL.glEnable(3168);
			OpenGL.glEnable(3169);
			OpenGL.glEnable(3170);
			openGLToolkit.setActiveTexture(0);
			displayList.endList();
			// list 1: undoes list 0 and resets the texture matrix
			displayList.beginList(1);
			openGLToolkit.setActiveTexture(1);
			openGLToolkit.setTextureCombiners(8448, 8448);
			openGLToolkit.setColorCombinerSource(2, 34166, 770);
			openGLToolkit.setAlphaCombinerSource(0, 5890, 770);
			OpenGL.glDisable(3168);
			OpenGL.glDisable(3169);
			OpenGL.glDisable(3170);
			OpenGL.glMatrixMode(5890);
			OpenGL.glLoadIdentity();
			OpenGL.glMatrixMode(5888);
			openGLToolkit.setActiveTexture(0);
			displayList.endList();
		}
	}
}

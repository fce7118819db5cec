// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class OpenGLPostProcess {
	OpenGLToolkit openGLToolkit;

	OpenGLPostProcess() {
	}

	OpenGLPostProcess(OpenGLToolkit p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLPostProcess.OpenGLPostProcess");
	}

	abstract void applyReplaceCombiners(boolean p0);

	abstract void bindEffectTexture(OpenGLTexture p0, int p1);

	abstract void enableEffect(boolean p0);

	abstract boolean isActive();

	abstract void restoreState();

	abstract void setDimensions(int p0, int p1);
}

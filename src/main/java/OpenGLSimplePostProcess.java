/**
 * Post-process that only toggles the toolkit's effect flag: enableEffect turns it on and
 * restoreState turns it off, while bindEffectTexture binds a texture and sets its effect
 * combiners.
 */
public class OpenGLSimplePostProcess extends OpenGLPostProcess {
	@Override
	boolean isActive() {
		return true;
	}

	@Override
	void applyReplaceCombiners(boolean bool) {
		/* empty */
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
	void enableEffect(boolean bool) {
		// The flag is set true whatever value is passed in.
		openGLToolkit.setEffectEnabled(true);
	}

	OpenGLSimplePostProcess(OpenGLToolkit toolkit) {
		super(toolkit);
	}

	@Override
	void restoreState() {
		openGLToolkit.setEffectEnabled(false);
	}
}

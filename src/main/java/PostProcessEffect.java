// skeleton: generated from its callers; fill in every body marked unwritten.

public class PostProcessEffect extends Node {
	boolean active;

	public PostProcessEffect() {
	}

	void bind(int p0, OpenGLTexture2D p1, OpenGLTexture2D p2) {
		throw new UnsupportedOperationException("unwritten: PostProcessEffect.bind");
	}

	DepthFormat getDepthFormat() {
		throw new UnsupportedOperationException("unwritten: PostProcessEffect.getDepthFormat");
	}

	int getPassCount() {
		throw new UnsupportedOperationException("unwritten: PostProcessEffect.getPassCount");
	}

	boolean needsFormat() {
		throw new UnsupportedOperationException("unwritten: PostProcessEffect.needsFormat");
	}

	boolean needsSize() {
		throw new UnsupportedOperationException("unwritten: PostProcessEffect.needsSize");
	}

	void release() {
		throw new UnsupportedOperationException("unwritten: PostProcessEffect.release");
	}

	void resize(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: PostProcessEffect.resize");
	}

	void unbind(int p0) {
		throw new UnsupportedOperationException("unwritten: PostProcessEffect.unbind");
	}

	boolean usesDepthTexture() {
		throw new UnsupportedOperationException("unwritten: PostProcessEffect.usesDepthTexture");
	}
}

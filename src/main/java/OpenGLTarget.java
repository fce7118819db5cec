// skeleton: generated from its callers; fill in every body marked unwritten.

public class OpenGLTarget {

	public OpenGLTarget() {
	}

	int getCount() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.getCount");
	}

	int getPriority() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.getPriority");
	}

	void write(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.write");
	}
}

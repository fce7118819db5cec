// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXShaderConstants {

	public DirectXShaderConstants() {
	}

	void uploadConstants() {
		throw new UnsupportedOperationException("unwritten: DirectXShaderConstants.uploadConstants");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXTexture implements VersionXTexture {

	public DirectXTexture() {
	}

	int getHandle() {
		throw new UnsupportedOperationException("unwritten: DirectXTexture.getHandle");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXDepthTexture extends DepthTexture {

	DirectXDepthTexture() {
	}

	DirectXDepthTexture(DirectXToolkit p0, PixelFormat p1, DepthFormat p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTexture.DirectXDepthTexture");
	}
}

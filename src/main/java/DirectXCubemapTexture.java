// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXCubemapTexture implements VersionXCubemapTexture {

	DirectXCubemapTexture() {
	}

	DirectXCubemapTexture(DirectXToolkit p0, int p1, boolean p2, int[][] p3) {
		throw new UnsupportedOperationException("unwritten: DirectXCubemapTexture.DirectXCubemapTexture");
	}
}

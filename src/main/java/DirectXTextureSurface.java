// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXTextureSurface extends DirectXTexture implements TextureSurface, RenderSurface {

	DirectXTextureSurface() {
	}

	DirectXTextureSurface(DirectXRenderTargetTexture p0, int p1) {
		throw new UnsupportedOperationException("unwritten: DirectXTextureSurface.DirectXTextureSurface");
	}

	DirectXTextureSurface(DirectXToolkit p0, PixelFormat p1, int p2, int p3, int p4, boolean p5, byte[] p6) {
		throw new UnsupportedOperationException("unwritten: DirectXTextureSurface.DirectXTextureSurface");
	}
}

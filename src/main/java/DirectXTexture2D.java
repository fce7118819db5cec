// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXTexture2D extends DirectXTexture implements VersionXTexture2D {
	int textureHandle;
	Toolkit toolkit;
	boolean wrapU;
	boolean wrapV;

	DirectXTexture2D() {
	}

	DirectXTexture2D(DirectXToolkit p0, PixelFormat p1, DepthFormat p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.DirectXTexture2D");
	}

	DirectXTexture2D(DirectXToolkit p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.DirectXTexture2D");
	}

	DirectXTexture2D(DirectXToolkit p0, PixelFormat p1, int p2, int p3, boolean p4, Object p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.DirectXTexture2D");
	}

	void bind(InstanceHolder p0) {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.bind");
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.clear");
	}

	int getTextureHeight() {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.getTextureHeight");
	}

	int getTextureWidth() {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.getTextureWidth");
	}

	boolean isWrappingX() {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.isWrappingX");
	}

	boolean isWrappingY() {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.isWrappingY");
	}

	float scaleU(float p0) {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.scaleU");
	}

	float scaleV(float p0) {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.scaleV");
	}

	void setPixelBytes(int p0, int p1, int p2, int p3, byte[] p4, PixelFormat p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.setPixelBytes");
	}

	void setPixels(int p0, int p1, int p2, int p3, int[] p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.setPixels");
	}

	void setWrapping(boolean p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.setWrapping");
	}

	void updateMipmaps() {
		throw new UnsupportedOperationException("unwritten: DirectXTexture2D.updateMipmaps");
	}
}

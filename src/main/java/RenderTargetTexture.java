// skeleton: generated from its callers; fill in every body marked unwritten.

public interface RenderTargetTexture {

	void bind(InstanceHolder p0);

	void clear();

	void copyPixels(int p0, int p1, int p2, int p3, int[] p4, int p5);

	RenderSurface getSurface(int p0);

	int getTextureHeight();

	int getTextureWidth();

	boolean isWrappingX();

	boolean isWrappingY();

	float scaleU(float p0);

	float scaleV(float p0);

	void setPixelBytes(int p0, int p1, int p2, int p3, byte[] p4, PixelFormat p5, int p6, int p7);

	void setPixels(int p0, int p1, int p2, int p3, int[] p4, int p5, int p6);

	void setWrapping(boolean p0, boolean p1);

	void updateMipmaps();
}

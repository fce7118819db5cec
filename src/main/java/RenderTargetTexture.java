/**
 * Declares the contract a render target texture offers: binding with an InstanceHolder, clearing,
 * copying and setting pixels as ints or bytes, a wrap flag per axis, U and V scaling, and mipmap
 * updates.
 */
public interface RenderTargetTexture {

	void bind(InstanceHolder instanceHolder);

	void clear();

	void copyPixels(int value, int value2, int value3, int value4, int[] values, int value5);

	RenderSurface getSurface(int value);

	int getTextureHeight();

	int getTextureWidth();

	boolean isWrappingX();

	boolean isWrappingY();

	float scaleU(float amount);

	float scaleV(float amount);

	void setPixelBytes(int value, int value2, int value3, int value4, byte[] unuseds, PixelFormat pixelFormat, int value5, int value6);

	void setPixels(int value, int value2, int value3, int value4, int[] values, int value5, int value6);

	void setWrapping(boolean flag, boolean flag2);

	void updateMipmaps();
}

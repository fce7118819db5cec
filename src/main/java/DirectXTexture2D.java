import jagdx.IDirect3DDevice;
import jagdx.IDirect3DTexture;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * A 2D texture of the toolkit's device, made at its exact size, so texture coordinates need no
 * scaling. Pixels are uploaded into mip level 0; a texture made with mipmaps has the device make
 * the lower levels.
 */
public class DirectXTexture2D extends DirectXTexture implements VersionXTexture2D {
	int width;
	int height;
	/**
	 * Whether the texture repeats along u and v, which the toolkit's sampler state follows when it
	 * is bound. Repeating, the device's own default, until setWrapping says otherwise.
	 */
	boolean wrapU = true;
	boolean wrapV = true;

	DirectXTexture2D() {
	}

	/**
	 * An empty texture in the managed pool, filled later.
	 */
	DirectXTexture2D(DirectXToolkit toolkit, PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height) {
		this(toolkit, pixelFormat, depthFormat, width, height, 0, 1);
	}

	/**
	 * Makes the texture with the usage flags in the pool given (1, managed, keeps it over a device
	 * reset; render targets use 0). Usage bit 0x400 has the device make the mipmaps.
	 */
	DirectXTexture2D(DirectXToolkit toolkit, PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height, int usage, int pool) {
		super(toolkit);
		this.width = width;
		this.height = height;
		textureHandle = IDirect3DDevice.CreateTexture(toolkit.device, width, height, (usage & 0x400) != 0 ? 0 : 1, usage, DirectXToolkit.textureFormatCode(pixelFormat, depthFormat), pool);
	}

	DirectXTexture2D(DirectXToolkit toolkit, int width, int height, boolean mipmap, int[] pixels, int offset, int scanline) {
		this(toolkit, PixelFormat.PACKED_ARGB, DepthFormat.INT8, width, height, mipmap ? 0x400 : 0, 1);
		setPixels(0, 0, width, height, pixels, offset, scanline);
	}

	DirectXTexture2D(DirectXToolkit toolkit, PixelFormat pixelFormat, int width, int height, boolean mipmap, byte[] data, int offset, int scanline) {
		this(toolkit, pixelFormat, DepthFormat.INT8, width, height, mipmap ? 0x400 : 0, 1);
		setPixelBytes(0, 0, width, height, data, pixelFormat, offset, scanline);
	}

	/**
	 * A texture of 32-bit floats, componentCount of them a pixel.
	 */
	DirectXTexture2D(DirectXToolkit toolkit, PixelFormat pixelFormat, int width, int height, boolean mipmap, float[] data, int offset, int scanline) {
		this(toolkit, pixelFormat, DepthFormat.DEPTH_3_4, width, height, mipmap ? 0x400 : 0, 1);
		int rowFloats = width * pixelFormat.componentCount;
		ByteBuffer buffer = toolkit.scratchBuffer;
		buffer.clear();
		FloatBuffer floats = buffer.asFloatBuffer();
		for (int row = 0; row < height; row++)
			floats.put(data, offset + row * scanline * pixelFormat.componentCount, rowFloats);
		upload(IDirect3DTexture.GetSurfaceLevel(textureHandle, 0), 0, 0, width, height, rowFloats * 4);
	}

	/**
	 * Binds the texture on the toolkit's active unit with the filtering filter stands for: linear
	 * for InstanceHolder.INSTANCE, which restoreDeviceState sets on every unit, point otherwise.
	 * The filter states are written only when the unit's last filter differs.
	 */
	void bind(InstanceHolder filter) {
		toolkit.applySamplerState(this);
		int unit = toolkit.activeTextureUnit;
		if (toolkit.instanceHolders[unit] != filter) {
			int filterType = filter == InstanceHolder.INSTANCE ? 2 : 1;
			IDirect3DDevice.SetSamplerState(toolkit.device, unit, 5, filterType);
			IDirect3DDevice.SetSamplerState(toolkit.device, unit, 6, filterType);
			toolkit.instanceHolders[unit] = filter;
		}
	}

	/**
	 * Sets every pixel to 0 (transparent black).
	 */
	void clear() {
		setPixels(0, 0, width, height, new int[width * height], 0, width);
	}

	int getTextureHeight() {
		return height;
	}

	int getTextureWidth() {
		return width;
	}

	boolean isWrappingX() {
		return wrapU;
	}

	boolean isWrappingY() {
		return wrapV;
	}

	float scaleU(float u) {
		return u;
	}

	float scaleV(float v) {
		return v;
	}

	/**
	 * Uploads width x height pixels of data, format.componentCount bytes each, into the rectangle
	 * at x, y; a row starts scanline pixels after the one before, the first at offset.
	 */
	void setPixelBytes(int x, int y, int width, int height, byte[] data, PixelFormat format, int offset, int scanline) {
		int rowBytes = width * format.componentCount;
		ByteBuffer buffer = toolkit.scratchBuffer;
		buffer.clear();
		for (int row = 0; row < height; row++)
			buffer.put(data, offset + row * scanline * format.componentCount, rowBytes);
		upload(IDirect3DTexture.GetSurfaceLevel(textureHandle, 0), x, y, width, height, rowBytes);
	}

	/**
	 * Uploads width x height ARGB pixels into the rectangle at x, y; a row starts scanline pixels
	 * after the one before, the first at offset.
	 */
	void setPixels(int x, int y, int width, int height, int[] pixels, int offset, int scanline) {
		putPixels(pixels, offset, width, height, scanline);
		upload(IDirect3DTexture.GetSurfaceLevel(textureHandle, 0), x, y, width, height, width * 4);
	}

	void setWrapping(boolean wrapX, boolean wrapY) {
		wrapU = wrapX;
		wrapV = wrapY;
	}

	/**
	 * Queues the handle for release after the frame (DirectXToolkit.releaseAll).
	 */
	public void release() {
		toolkit.addRelease(textureHandle);
		textureHandle = 0;
	}

	/**
	 * Has the device make the lower mip levels again from level 0.
	 */
	void updateMipmaps() {
		IDirect3DTexture.GenerateMipSubLevels(textureHandle);
	}
}

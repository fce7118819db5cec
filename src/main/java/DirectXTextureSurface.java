import jagdx.IDirect3DDevice;
import jagdx.IDirect3DTexture;
import jagdx.IDirect3DVolumeTexture;

import java.nio.ByteBuffer;

/**
 * Either a volume texture (width x height x depth) made from bytes, bound like a 2D texture, or
 * the surface of one mip level of a render target texture, to draw into.
 */
public class DirectXTextureSurface extends DirectXTexture implements TextureSurface, RenderSurface {
	/**
	 * The mip level's surface, 0 for a volume texture.
	 */
	long surface;

	DirectXTextureSurface() {
	}

	DirectXTextureSurface(DirectXRenderTargetTexture texture, int level) {
		super(texture.toolkit);
		// This surface is kept, not released, so it can be drawn into.
		surface = IDirect3DTexture.GetSurfaceLevel(texture.textureHandle, level);
	}

	/**
	 * A volume texture in the managed pool holding data, pixelFormat.componentCount bytes a pixel,
	 * slice after slice.
	 */
	DirectXTextureSurface(DirectXToolkit toolkit, PixelFormat pixelFormat, int width, int height, int depth, boolean mipmap, byte[] data) {
		super(toolkit);
		// With mipmap set, level count 0 and usage 0x400 give a device-made chain; pool 1 is
		// managed.
		textureHandle = IDirect3DDevice.CreateVolumeTexture(toolkit.device, width, height, depth, mipmap ? 0 : 1, mipmap ? 0x400 : 0, DirectXToolkit.textureFormatCode(pixelFormat, DepthFormat.INT8), 1);
		int rowBytes = width * pixelFormat.componentCount;
		ByteBuffer buffer = toolkit.scratchBuffer;
		buffer.clear();
		// data must hold all of it; for example, 8 x 8 x 4 at 4 components is 32 * 8 * 4 = 1024
		// bytes.
		buffer.put(data, 0, rowBytes * height * depth);
		// Packed layout: the row pitch is rowBytes and the slice pitch is one full slice, rowBytes
		// * height.
		IDirect3DVolumeTexture.Upload(textureHandle, 0, rowBytes, rowBytes * height, toolkit.scratchAddress(rowBytes * height * depth));
	}
}

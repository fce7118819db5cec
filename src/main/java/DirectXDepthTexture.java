import jagdx.IDirect3DDevice;

/**
 * A texture the device draws depth into (usage 2, depth-stencil, in the default pool) and that can
 * then be sampled.
 */
public class DirectXDepthTexture extends DepthTexture {
	DirectXToolkit toolkit;
	int width;
	int height;
	long textureHandle;

	DirectXDepthTexture() {
	}

	DirectXDepthTexture(DirectXToolkit toolkit, PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height) {
		this.toolkit = toolkit;
		this.width = width;
		this.height = height;
		// One level, usage 2 (D3DUSAGE_DEPTHSTENCIL), pool 0 (D3DPOOL_DEFAULT): default-pool
		// resources are lost when the device is reset.
		textureHandle = IDirect3DDevice.CreateTexture(toolkit.device, width, height, 1, 2, DirectXToolkit.textureFormatCode(pixelFormat, depthFormat), 0);
	}
}

import jagdx.IDirect3DDevice;

/**
 * A render target's depth-stencil surface of the given format and size.
 */
public class DirectXRenderTarget extends RenderTarget {
	long depthStencil;

	public DirectXRenderTarget() {
	}

	DirectXRenderTarget(DirectXToolkit toolkit, DepthFormat depthFormat, int width, int height) {
		super(width, height);
		// Multisample type 0 and quality 0 mean no multisampling; discard false keeps the depth
		// contents.
		depthStencil = IDirect3DDevice.CreateDepthStencilSurface(toolkit.device, width, height, DirectXToolkit.depthStencilFormatCode(depthFormat), 0, 0, false);
	}
}

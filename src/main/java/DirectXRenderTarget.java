// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXRenderTarget extends RenderTarget {

	public DirectXRenderTarget() {
	}

	DirectXRenderTarget(DirectXToolkit p0, DepthFormat p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: DirectXRenderTarget.DirectXRenderTarget");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXFrameRenderBuffer extends FrameRenderBuffer {

	DirectXFrameRenderBuffer() {
	}

	DirectXFrameRenderBuffer(DirectXToolkit p0) {
		throw new UnsupportedOperationException("unwritten: DirectXFrameRenderBuffer.DirectXFrameRenderBuffer");
	}

	public void attachLayer(int p0, RenderLayer p1) {
		throw new UnsupportedOperationException("unwritten: DirectXFrameRenderBuffer.attachLayer");
	}

	public void attachOverlay(RenderOverlay p0) {
		throw new UnsupportedOperationException("unwritten: DirectXFrameRenderBuffer.attachOverlay");
	}

	public void flush() {
		throw new UnsupportedOperationException("unwritten: DirectXFrameRenderBuffer.flush");
	}

	public int getHeight() {
		throw new UnsupportedOperationException("unwritten: DirectXFrameRenderBuffer.getHeight");
	}

	public int getWidth() {
		throw new UnsupportedOperationException("unwritten: DirectXFrameRenderBuffer.getWidth");
	}

	public boolean isDirty() {
		throw new UnsupportedOperationException("unwritten: DirectXFrameRenderBuffer.isDirty");
	}

	public boolean isFrameReady() {
		throw new UnsupportedOperationException("unwritten: DirectXFrameRenderBuffer.isFrameReady");
	}

	public boolean isReady() {
		throw new UnsupportedOperationException("unwritten: DirectXFrameRenderBuffer.isReady");
	}
}

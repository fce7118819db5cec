import jagdx.IDirect3DSurface;
import jagdx.IUnknown;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

/**
 * A texture of the toolkit's device, known by its handle. Pixels reach it through the toolkit's
 * scratch buffer: they are put there row after row, then uploaded into one of its surfaces.
 */
public class DirectXTexture implements VersionXTexture {
	/**
	 * Holds the scratch buffer every upload goes through; subclasses set textureHandle.
	 */
	DirectXToolkit toolkit;
	long textureHandle;

	public DirectXTexture() {
	}

	DirectXTexture(DirectXToolkit toolkit) {
		this.toolkit = toolkit;
	}

	long getHandle() {
		return textureHandle;
	}

	/**
	 * Puts width x height ARGB pixels into the scratch buffer, rows packed; a row of pixels starts
	 * scanline pixels after the one before, the first at offset.
	 */
	void putPixels(int[] pixels, int offset, int width, int height, int scanline) {
		ByteBuffer buffer = toolkit.scratchBuffer;
		// Position back to 0, so asIntBuffer's view begins at byte 0 and the rows are laid from
		// the start.
		buffer.clear();
		IntBuffer ints = buffer.asIntBuffer();
		// Rows are packed; for example, scanline 256 and width 64 read from offset, offset+256 and
		// so on, 64 ints each.
		for (int row = 0; row < height; row++)
			ints.put(pixels, offset + row * scanline, width);
	}

	/**
	 * Uploads the scratch buffer's rows, pitch bytes each, into the width x height rectangle at x,
	 * y of surface, then releases the surface.
	 */
	void upload(long surface, int x, int y, int width, int height, int pitch) {
		// The upload reads pitch * height bytes; for example, 64 ARGB pixels give pitch 256, and
		// 16 rows give 4096.
		IDirect3DSurface.Upload(surface, x, y, width, height, pitch, toolkit.scratchAddress(pitch * height));
		// The surface is released here, so the caller must not use it afterwards.
		IUnknown.Release(surface);
	}
}

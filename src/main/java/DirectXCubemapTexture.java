import jagdx.IDirect3DCubeTexture;
import jagdx.IDirect3DDevice;

/**
 * A cube texture in the managed pool, size pixels along each edge, its faces filled from ARGB
 * pixels in the device's face order.
 */
public class DirectXCubemapTexture extends DirectXTexture implements VersionXCubemapTexture {

	DirectXCubemapTexture() {
	}

	DirectXCubemapTexture(DirectXToolkit toolkit, int size, boolean mipmap, int[][] faces) {
		super(toolkit);
		// With mipmap, 0 levels and usage 0x400 (D3DUSAGE_AUTOGENMIPMAP) let the device build the
		// chain; without, one level.
		textureHandle = IDirect3DDevice.CreateCubeTexture(toolkit.device, size, mipmap ? 0 : 1, mipmap ? 0x400 : 0, DirectXToolkit.textureFormatCode(PixelFormat.PACKED_ARGB, DepthFormat.INT8), 1);
		for (int face = 0; face < faces.length; face++) {
			putPixels(faces[face], 0, size, size, size);
			// Pitch is 4 bytes per ARGB pixel: 1024 for a 256-pixel face. Only level 0 of each
			// face is written.
			upload(IDirect3DCubeTexture.GetCubeMapSurface(textureHandle, face, 0), 0, 0, size, size, size * 4);
		}
	}
}

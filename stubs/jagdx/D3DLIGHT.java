// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

/**
 * A light's description, kept natively and passed to IDirect3DDevice.SetLight by its handle.
 * Without Direct3D none is made: Create answers 0 and the setters take the calls and keep nothing.
 */
public class D3DLIGHT {

	public D3DLIGHT() {
	}

	public static long Create() {
		return 0L;
	}

	public static void Destroy(long light) {
	}

	public static void SetAmbient(long light, float red, float green, float blue, float alpha) {
	}

	public static void SetAttenuation(long light, float constant, float linear, float quadratic) {
	}

	public static void SetDiffuse(long light, float red, float green, float blue, float alpha) {
	}

	public static void SetDirection(long light, float x, float y, float z) {
	}

	public static void SetPosition(long light, float x, float y, float z) {
	}

	public static void SetRange(long light, float range) {
	}

	public static void SetType(long light, int type) {
	}
}

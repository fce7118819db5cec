// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

/**
 * A light's description, kept natively and passed to IDirect3DDevice.SetLight by its handle.
 * Create answers a handle; the setters take the calls and keep nothing, as nothing is lit here.
 */
public class D3DLIGHT {

	public D3DLIGHT() {
	}

	public static long Create() {
		return IUnknown.newHandle();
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

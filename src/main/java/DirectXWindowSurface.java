/*
 * Wraps a Direct3D swap chain, back buffer and depth-stencil surface used to draw into an AWT
 * canvas. The constructor and setSize both free old handles, build new ones through createSurfaces
 * and register the surface with the toolkit, and releaseResources undoes that registration. With
 * useDeviceSwapChain the device's own swap chain and depth surface are fetched, and setSize
 * restores the device first. Otherwise an extra windowed swap chain and a depth surface of the
 * same size and multisampling are created. The active flag lets createSurfaces rebind the new
 * surfaces when the old ones were bound.
 */
import jagdx.D3DPRESENT_PARAMETERS;
import jagdx.IDirect3DDevice;
import jagdx.IDirect3DSwapChain;
import jagdx.IUnknown;
import jagdx.ResultCodes;

import java.awt.Canvas;

public class DirectXWindowSurface extends WindowSurface implements DeviceResource
{
	boolean	 useDeviceSwapChain	 = false;
	Canvas	 canvas;
	long	 swapChain;
	long	 depthStencil;
	DirectXToolkit	toolkit;
	int		 width;
	int		 height;
	long	 backBuffer;
	boolean	 active				 = false;
	D3DPRESENT_PARAMETERS presentParameters;
	public boolean activate()
	{
		active = true;
		// active is set before binding, so createSurfaces will rebind later even if this bind
		// returns false.
		if (ResultCodes.failed(IDirect3DDevice.SetRenderTarget(toolkit.device, 0, backBuffer)))
			return false;
		if (ResultCodes.failed(IDirect3DDevice.SetDepthStencilSurface(toolkit.device, depthStencil)))
			return false;
		return super.activate();
	}
	boolean deactivate()
	{
		active = false;
		return ResultCodes.succeeded(IDirect3DDevice.SetDepthStencilSurface(toolkit.device, 0L));
	}
	public int present()
	{
		return IDirect3DSwapChain.Present(swapChain, 0);
	}
	/**
	 * Both arguments are ignored; this presents exactly like present.
	 */
	public int presentAt(int arg1, int arg2)
	{
		return IDirect3DSwapChain.Present(swapChain, 0);
	}
	public int getHeight()
	{
		return height;
	}
	/**
	 * Each handle is zeroed after release so a second call skips it, and the surface is also
	 * removed from the toolkit's nodes.
	 */
	public void releaseResources()
	{
		if (backBuffer != 0L)
		{
			IUnknown.Release(backBuffer);
			backBuffer = 0L;
		}
		if (depthStencil != 0L)
		{
			IUnknown.Release(depthStencil);
			depthStencil = 0L;
		}
		if (swapChain != 0L)
		{
			IUnknown.Release(swapChain);
			swapChain = 0L;
		}
		toolkit.removeNode(this);
	}
	void releaseNative()
	{
		if (backBuffer != 0L)
		{
			IUnknown.Release(backBuffer);
			backBuffer = 0L;
		}
		if (depthStencil != 0L)
		{
			IUnknown.Release(depthStencil);
			depthStencil = 0L;
		}
		if (swapChain != 0L)
		{
			IUnknown.Release(swapChain);
			swapChain = 0L;
		}
		toolkit.removeNode(this);
	}
	public void finalize() throws Throwable
	{
		releaseNative();
		super.finalize();
	}
	DirectXWindowSurface(DirectXToolkit tk, Canvas cv, int w, int h, boolean useSwapChain)
	{
		super(tk);
		canvas = cv;
		toolkit = tk;
		width = w;
		height = h;
		useDeviceSwapChain = useSwapChain;
		createSurfaces();
		toolkit.addNode(this);
	}
	void setSize(int w, int h)
	{
		// Frees the old handles and removes the node before the size changes; the node is added
		// back once new surfaces exist.
		releaseResources();
		width = w;
		height = h;
		if (useDeviceSwapChain)
			toolkit.restoreDevice();
		createSurfaces();
		toolkit.addNode(this);
		super.setSize(w, h);
	}
	public int getWidth()
	{
		return width;
	}
	public void createSurfaces()
	{
		releaseResources();
		presentParameters = new D3DPRESENT_PARAMETERS(canvas);
		presentParameters.Windowed = true;
		presentParameters.BackBufferCount = 1;
		presentParameters.BackBufferWidth = width;
		presentParameters.BackBufferHeight = height;
		if (useDeviceSwapChain)
		{
			// reuse the device's implicit swap chain and depth surface
			swapChain = IDirect3DDevice.GetSwapChain(toolkit.device, 0);
			backBuffer = IDirect3DSwapChain.GetBackBuffer(swapChain, 0, 0);
			depthStencil = IDirect3DDevice.GetDepthStencilSurface(toolkit.device);
		}
		else
		{
			// Fills the format fields of presentParameters, including the depth format read below,
			// and throws if no format can be chosen.
			if (!DirectXToolkit.chooseDisplayFormatC(toolkit.adapterOrdinal, toolkit.deviceType, toolkit.direct3d,
													 toolkit.multiSampleCount, presentParameters))
				throw new RuntimeException();
			int format = presentParameters.AutoDepthStencilFormat;
			swapChain = IDirect3DDevice.CreateAdditionalSwapChain(toolkit.device, presentParameters);
			backBuffer = IDirect3DSwapChain.GetBackBuffer(swapChain, 0, 0);
			depthStencil = IDirect3DDevice.CreateDepthStencilSurface(toolkit.device, width, height, format,
																	 presentParameters.MultiSampleType,
																	 presentParameters.MultiSampleQuality, false);
		}
		// Rebinds the new back buffer and depth surface when the old ones were bound.
		if (active)
			activate();
	}
}

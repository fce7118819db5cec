/*
 * Gathers up to four Direct3D colour surfaces and one depth surface into a single render target
 * set whose members must all share one size. The first attachment fixes width and height, later
 * ones must match or a RuntimeException is thrown, and removing the last one resets the size to
 * zero. attachmentMask records which slots are filled. surfacesBound records whether activate has
 * pushed the surfaces to the device, so attach calls only reach the device while bound. deactivate
 * unbinds slots 1 to 3 and depth, and releaseSurfaces and releaseResources forward reset and tick
 * to every attached surface.
 */
import jagdx.IDirect3DDevice;
import jagdx.ResultCodes;

public class DirectXFrameBuffer extends AcceleratedFrameBuffer
{
	/**
	 * attachLayer keeps each slot's bit in attachmentMask in step with whether its entry here is
	 * non-null.
	 */
	DirectXColorTarget[]	 attachments		  = new DirectXColorTarget[4];
	int			 width;
	/**
	 * True from activate until deactivate; while true, attach and detach calls also push the
	 * change to the device.
	 */
	boolean		 surfacesBound;
	int			 height;
	// bits 0-3: color attachments, bit 0x10: depth attachment
	int			 attachmentMask;
	DirectXDepthTarget depthAttachment	 = null;
	DirectXToolkit	 toolkit;
	public int getWidth()
	{
		return width;
	}
	public int getHeight()
	{
		return height;
	}
	public void attachOverlay(DepthTarget egde)
	{
		DirectXDepthTarget edge = (DirectXDepthTarget)egde;
		if (egde != null)
		{
			if (attachmentMask != 0)
			{
				// getCount is read as the width and getPriority as the height; a mismatch with the
				// size fixed by earlier attachments throws.
				if (width != edge.getCount() || height != edge.getPriority())
					throw new RuntimeException();
			}
			else
			{
				height = edge.getPriority();
				width = edge.getCount();
				refreshIfCurrent();
			}
			attachmentMask |= 16;
			depthAttachment = edge;
			if (surfacesBound)
				setDepthSurfaceNative(edge.getTimestamp());
		}
		else
		{
			attachmentMask &= ~0x10;
			depthAttachment = null;
			if (surfacesBound)
				setDepthSurfaceNative(0L);
			// The size is cleared only when neither colour nor depth attachments remain.
			if (attachmentMask == 0)
			{
				height = 0;
				width = 0;
			}
		}
	}
	public void attachLayer(int attachIndex, ColorTarget fbo)
	{
		// attachIndex must be 0 to 3 to fit the array; for example, index 2 gives mask 0b100.
		int mask = 1 << attachIndex;
		DirectXColorTarget attachment = (DirectXColorTarget)fbo;
		if (fbo != null)
		{
			if (attachmentMask != 0)
			{
				if (width != attachment.getCount() || height != attachment.getPriority())
					throw new RuntimeException();
			}
			else
			{
				height = attachment.getPriority();
				width = attachment.getCount();
				refreshIfCurrent();
			}
			attachmentMask |= mask;
			attachments[attachIndex] = attachment;
			if (surfacesBound)
				setColorSurfaceNative(attachIndex, attachment.getTimestamp());
		}
		else
		{
			attachmentMask &= ~mask;
			attachments[attachIndex] = null;
			if (surfacesBound)
				setColorSurfaceNative(attachIndex, 0L);
			if (attachmentMask == 0)
			{
				height = 0;
				width = 0;
			}
		}
	}
	DirectXFrameBuffer(DirectXToolkit tk)
	{
		super(tk);
		toolkit = tk;
	}
	public boolean isFrameReady()
	{
		// Only slot 0 decides readiness; depth and the other slots are not checked.
		if (attachments[0] != null)
			return true;
		return false;
	}
	boolean activate()
	{
		for (int i = 0; i < 4; i++)
		{
			DirectXColorTarget attachment = attachments[i];
			if (attachment != null)
			{
				long timestamp = attachment.getTimestamp();
				setColorSurfaceNative(i, timestamp);
			}
		}
		if (depthAttachment != null)
			setDepthSurfaceNative(depthAttachment.getTimestamp());
		surfacesBound = true;
		return super.activate();
	}
	public void releaseResources()
	{
		if (depthAttachment != null)
			depthAttachment.tick();
		for (int i = 0; i < attachments.length; i++)
		{
			if (attachments[i] != null)
				attachments[i].tick();
		}
	}
	void releaseSurfaces()
	{
		if (depthAttachment != null)
			depthAttachment.reset();
		for (int i = 0; i < attachments.length; i++)
		{
			if (attachments[i] != null)
				attachments[i].reset();
		}
	}
	public void finalize() throws Throwable
	{
		releaseSurfaces();
		super.finalize();
	}
	boolean setColorSurfaceNative(int attachIndex, long arg2)
	{
		return ResultCodes.succeeded(IDirect3DDevice.SetRenderTarget(toolkit.device, attachIndex, arg2));
	}
	boolean deactivate()
	{
		// render target 0 stays bound
		for (int i = 1; i < 4; i++)
		{
			DirectXColorTarget attachment = attachments[i];
			if (attachment != null)
				setColorSurfaceNative(i, 0L);
		}
		if (depthAttachment != null)
			setDepthSurfaceNative(0L);
		surfacesBound = false;
		return true;
	}
	boolean setDepthSurfaceNative(long arg1)
	{
		return ResultCodes.succeeded(IDirect3DDevice.SetDepthStencilSurface(toolkit.device, arg1));
	}
}

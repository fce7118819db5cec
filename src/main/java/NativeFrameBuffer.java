/**
 * Pairs one colour texture in slot 0 with one depth target whose sizes must match. Width and
 * height come from the latest non-null attachment and drop to zero once both are cleared. activate
 * passes the two native ids to the context, using 0 for a missing one.
 */
public class NativeFrameBuffer extends FrameRenderBuffer
{
	fa sourceColorTexture	 = null;
	oa overlayBuffer = null;
	int			 height;
	int			 width			 = 0;
	ja	 context;
	NativeFrameBuffer(ja oc)
	{
		height = 0;
		context = oc;
	}
	public int getWidth()
	{
		return width;
	}
	public void releaseResources()
	{
	}
	boolean deactivate()
	{
		return true;
	}
	public void attachOverlay(DepthTarget buf)
	{
		// Sizes are compared only when both are present, so attaching null never throws.
		if (sourceColorTexture != null && buf != null
			&& (sourceColorTexture.getCount() != buf.getCount() || sourceColorTexture.getPriority() != buf.getPriority()))
			throw new RuntimeException();
		overlayBuffer = (oa)buf;
		if (buf != null)
		{
			width = buf.getCount();
			height = buf.getPriority();
		}
		else if (sourceColorTexture == null)
		{
			width = 0;
			height = 0;
		}
		// Rebinds at once when this is the context's active buffer; otherwise the new pair takes
		// effect on the next activate.
		if (context.getActiveBuffer() == this)
			activate();
	}
	public boolean isFrameReady()
	{
		return true;
	}
	public int getHeight()
	{
		return height;
	}
	boolean activate()
	{
		context.d(sourceColorTexture == null ? 0L : sourceColorTexture.nativeid,
				  overlayBuffer == null ? 0L : overlayBuffer.nativeid);
		return true;
	}
	public void attachLayer(int layerIndex, ColorTarget tex)
	{
		// Only slot 0 is supported; any other index throws.
		if (layerIndex != 0)
			throw new RuntimeException();
		if (overlayBuffer != null && tex != null
			&& (overlayBuffer.getCount() != tex.getCount() || overlayBuffer.getPriority() != tex.getPriority()))
			throw new RuntimeException();
		sourceColorTexture = (fa)tex;
		if (tex != null)
		{
			width = tex.getCount();
			height = tex.getPriority();
		}
		else if (overlayBuffer == null)
		{
			width = 0;
			height = 0;
		}
		if (context.getActiveBuffer() == this)
			activate();
	}
}

/**
 * Software frame buffer with one colour buffer and one depth buffer whose sizes must agree.
 * Attaching either takes its size, and clearing both resets the size to zero. When this is the
 * toolkit's active buffer, each attach calls activate, which hands the size and the raw pixel and
 * depth arrays to the toolkit. The static helpers clamp shared scroll counters and push a
 * component's vertical scroll position onto a script stack.
 */
public class JavaFrameBuffer extends FrameRenderBuffer
{
	int			 width		 = 0;
	DepthBuffer	 depthBuffer;
	ColorBuffer	 colorBuffer;
	JavaToolkit toolkit;
	int			 height		 = 0;
	public int getWidth()
	{
		return width;
	}
	public void attachLayer(int someIndex, ColorTarget buf)
	{
		// Only slot 0 exists in this buffer; any other index throws.
		if (someIndex != 0)
			throw new RuntimeException();
		ColorBuffer temp = (ColorBuffer)buf;
		// The size check runs only when both buffers are present, so detaching with null never
		// throws here.
		if (depthBuffer != null && temp != null && (depthBuffer.width != temp.width || temp.height != depthBuffer.height))
			throw new RuntimeException();
		colorBuffer = temp;
		if (temp != null)
		{
			width = temp.width;
			height = temp.height;
		}
		else if (depthBuffer == null)
		{
			width = 0;
			height = 0;
		}
		// Sends the new arrays to the toolkit at once while this buffer is in use.
		if (this == toolkit.getActiveBuffer())
			activate();
	}
	public int getHeight()
	{
		return height;
	}
	public void releaseResources()
	{
	}
	boolean activate()
	{
		toolkit.updateBuffers(width, height, colorBuffer == null ? null : colorBuffer.pixels,
							  depthBuffer == null ? null : depthBuffer.depths);
		return true;
	}
	boolean deactivate()
	{
		return true;
	}
	JavaFrameBuffer(JavaToolkit tk)
	{
		toolkit = tk;
	}
	public boolean isFrameReady()
	{
		return true;
	}
	public void attachOverlay(DepthTarget buf)
	{
		DepthBuffer temp = (DepthBuffer)buf;
		if (colorBuffer != null && temp != null && (colorBuffer.width != temp.width || temp.height != colorBuffer.height))
			throw new RuntimeException();
		depthBuffer = temp;
		if (temp != null)
		{
			width = temp.width;
			height = temp.height;
		}
		else if (colorBuffer == null)
		{
			width = 0;
			height = 0;
		}
		if (this == toolkit.getActiveBuffer())
			activate();
	}
	static void clampScrollBounds(byte dummy)
	{
		// Each clamp also resets the cached index and slot to -1; for example, pendingCount -3
		// becomes 0 and the cache is dropped.
		if (ProgressBarRenderer.pendingCount < 0)
		{
			ProgressBarRenderer.pendingCount = 0;
			SelectionCache.cachedIndex = -1;
			SelectionCache.cachedSlot = -1;
		}
		if (ProgressBarRenderer.pendingCount > LookupTable.pendingLimit)
		{
			ProgressBarRenderer.pendingCount = LookupTable.pendingLimit;
			SelectionCache.cachedIndex = -1;
			SelectionCache.cachedSlot = -1;
		}
		if (ScrollNode.nextId < 0)
		{
			ScrollNode.nextId = 0;
			SelectionCache.cachedIndex = -1;
			SelectionCache.cachedSlot = -1;
		}
		if (ScrollNode.nextId > LookupTable.nextIdLimit)
		{
			ScrollNode.nextId = LookupTable.nextIdLimit;
			SelectionCache.cachedIndex = -1;
			SelectionCache.cachedSlot = -1;
		}
	}
	static void pushVerticalScrollPosition(ScriptState state)
	{
		// Pops a component id and pushes its vertical scroll position back into the same stack
		// slot.
		int dummy = state.intStack[--state.intOffset];
		Component comp = VarpType.getComponentById(dummy, -458753979);
		state.intStack[++state.intOffset - 1] = comp.getVerticalScrollbarPosition;
	}
}

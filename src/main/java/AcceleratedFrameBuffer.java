/**
 * Base for hardware frame buffers: activate always asks the toolkit to refresh, while
 * refreshIfCurrent refreshes only when this buffer is the toolkit's active one.
 */
public abstract class AcceleratedFrameBuffer extends FrameRenderBuffer
{
	VersionXToolkit		 toolkit;
	AcceleratedFrameBuffer(VersionXToolkit tk)
	{
		toolkit = tk;
	}
	void refreshIfCurrent()
	{
		if (this == toolkit.getActiveBuffer())
			toolkit.refresh();
	}
	boolean activate()
	{
		toolkit.refresh();
		return true;
	}
}

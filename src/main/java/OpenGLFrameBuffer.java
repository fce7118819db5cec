/*
 * Drives an OpenGL framebuffer object with up to four colour attachments and one depth attachment
 * that share one size. The constructor generates the framebuffer name and releaseResources deletes
 * it. Attach calls write to GL at once only while this is the toolkit's active buffer; otherwise
 * they set a bit in dirtyMask. activate binds the framebuffer, replays each dirty slot and clears
 * the mask. isFrameReady checks completeness of whichever framebuffer is bound at the time of the
 * call.
 */
import jaggl.OpenGL;

public class OpenGLFrameBuffer extends AcceleratedFrameBuffer
{
	int					   attachmentMask;
	int					   height;
	int					   framebufferId;
	int					   width;
	OpenGLTarget[]			   colorAttachments = new OpenGLTarget[4];
	// attachments changed while this buffer was not bound
	int					   dirtyMask;
	OpenGLTarget			   depthAttachment;
	OpenGLXToolkit		   toolkit;
	public int getWidth()
	{
		return width;
	}
	public int getHeight()
	{
		return height;
	}
	public void attachLayer(int colorIndex, ColorTarget att)
	{
		// colorIndex 0 to 3 sets bits 1 to 8, leaving bit 16 for the depth attachment handled in
		// attachOverlay.
		int mask = 1 << colorIndex;
		OpenGLTarget attachment = (OpenGLTarget)att;
		if (att != null)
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
			colorAttachments[colorIndex] = attachment;
		}
		else
		{
			attachmentMask &= ~mask;
			colorAttachments[colorIndex] = null;
			if (attachmentMask == 0)
			{
				height = 0;
				width = 0;
			}
		}
		// GL state is changed only while this buffer is bound; otherwise the slot is marked for
		// activate to replay.
		if (this == toolkit.getActiveBuffer())
			attachColorTarget(colorIndex);
		else
			dirtyMask |= mask;
	}
	public void attachOverlay(DepthTarget a)
	{
		OpenGLTarget attachment = (OpenGLTarget)a;
		if (a != null)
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
			attachmentMask |= 16;
			depthAttachment = attachment;
		}
		else
		{
			attachmentMask &= ~0x10;
			depthAttachment = null;
			if (attachmentMask == 0)
			{
				height = 0;
				width = 0;
			}
		}
		if (this == toolkit.getActiveBuffer())
			attachDepthTarget();
		else
			dirtyMask |= 16;
	}
	void attachDepthTarget()
	{
		if (depthAttachment == null)
			OpenGL.glFramebufferRenderbufferEXT(36160, 36096, 36161, 0);
		else
			depthAttachment.write(36096);
	}
	public boolean isFrameReady()
	{
		// Queries the currently bound framebuffer, which is this one only after activate.
		int status = OpenGL.glCheckFramebufferStatusEXT(36160);
		if (status != 36053)
			return false;
		return true;
	}
	boolean activate()
	{
		OpenGL.glBindFramebufferEXT(36160, framebufferId);
		for (int i = 0; i < 4; i++)
		{
			if ((dirtyMask & 1 << i) != 0)
				attachColorTarget(i);
		}
		if ((dirtyMask & 0x10) != 0)
			attachDepthTarget();
		// Cleared after the replay so a later activate does not write the same slots again.
		dirtyMask = 0;
		return super.activate();
	}
	public void releaseResources()
	{
		if (framebufferId != 0)
		{
			toolkit.deleteFramebuffer(framebufferId);
			framebufferId = 0;
		}
	}
	public void finalize() throws Throwable
	{
		super.finalize();
		releaseResources();
	}
	OpenGLFrameBuffer(OpenGLXToolkit tk)
	{
		super(tk);
		toolkit = tk;
		int[] ids = new int[1];
		OpenGL.glGenFramebuffersEXT(1, ids, 0);
		// Holds the single name returned by glGenFramebuffersEXT; releaseResources treats 0 as
		// already deleted.
		framebufferId = ids[0];
	}
	void attachColorTarget(int colorIndex)
	{
		OpenGLTarget attachment = colorAttachments[colorIndex];
		if (attachment == null)
			OpenGL.glFramebufferRenderbufferEXT(36160, 36064 + colorIndex, 36161, 0);
		else
			attachment.write(36064 + colorIndex);
	}
	boolean deactivate()
	{
		OpenGL.glBindFramebufferEXT(36160, 0);
		return true;
	}
}

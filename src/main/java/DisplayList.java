/*
 * Wraps a block of consecutive OpenGL display list names from glGenLists, addressing each list by
 * its offset from the first id.
 */
import jaggl.OpenGL;

public class DisplayList
{
	int displayListId;

	DisplayList(OpenGLToolkit renderer, int count)
	{
		displayListId = OpenGL.glGenLists(count);
	}

	void beginList(int i)
	{
		OpenGL.glNewList(displayListId + i, 4864);
	}

	void callList(char c)
	{
		OpenGL.glCallList(displayListId + c);
	}

	void endList()
	{
		OpenGL.glEndList();
	}
}

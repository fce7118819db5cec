/**
 * A Node that carries a position and a size; the constructor and setBounds store all four values
 * as given, without checks.
 */
public class BoundedNode extends Node
{
	public int width;
	public int height;
	public int y;
	public int x;

	BoundedNode(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	void setBounds(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}

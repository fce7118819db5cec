/**
 * A linked bounding shape storing a point's position, colour, scale, texture and mode.
 */
public class TexturedPointShape extends LinkedBoundingShape {
	public int x;
	public int colour;
	public int scale;
	public int y;
	public int z;
	public int textureId;
	public byte mode = 5;
	public boolean active;

	TexturedPointShape() {
	}
}

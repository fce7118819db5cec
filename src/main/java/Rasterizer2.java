/**
 * Abstract base whose subclasses draw one textured, coloured triangle per call.
 */
public abstract class Rasterizer2 {
	abstract void drawTriangle(int x0, int y0, int x1, int y1, float u0, float v0, float u1, float v1, float[] dcmat4f, int color);

	Rasterizer2() {}
}

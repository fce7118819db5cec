// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class CanvasSurface {

	public CanvasSurface() {
	}

	abstract boolean isAttached();

	abstract boolean present();

	abstract void resize(int p0, int p1);

	abstract int renderAtOrigin();

	abstract int render(int p0, int p1);

	abstract void dispose();

	abstract int getWidth();

	abstract int getHeight();
}

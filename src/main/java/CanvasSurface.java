/**
 * An abstract surface: subclasses report attachment and size, resize, render at origin or a point,
 * present and dispose.
 */
public abstract class CanvasSurface {

	public CanvasSurface() {
	}

	abstract boolean isAttached();

	abstract boolean present();

	abstract void resize(int value, int value2);

	abstract int renderAtOrigin();

	abstract int render(int value, int value2);

	abstract void dispose();

	abstract int getWidth();

	abstract int getHeight();
}

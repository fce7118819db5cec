public class DefaultToolkitFactory {

	public DefaultToolkitFactory() {
	}

	/**
	 * The Java software renderer (toolkit types 0 and 2) for canvas, width x height pixels.
	 */
	static Toolkit createToolkit(java.awt.Canvas canvas, MaterialLoader materialLoader, ITextureLoader textureLoader, int width, int height) {
		return new JavaToolkit(canvas, materialLoader, textureLoader, width, height);
	}
}

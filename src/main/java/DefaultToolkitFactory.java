// skeleton: generated from its callers; fill in every body marked unwritten.

public class DefaultToolkitFactory {

	public DefaultToolkitFactory() {
	}

	static Toolkit createToolkit(java.awt.Canvas p0, MaterialLoader p1, ITextureLoader p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: DefaultToolkitFactory.createToolkit");
	}
}

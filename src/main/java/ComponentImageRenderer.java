// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentImageRenderer {

	public ComponentImageRenderer() {
	}

	static void drawImage(Toolkit p0, Component p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ComponentImageRenderer.drawImage");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class FontRefs {
	static FontToolkit p12Font;

	public FontRefs() {
	}
}

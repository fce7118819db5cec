/**
 * One static FontToolkit reference, shared across the whole program.
 */
public class FontRefs {
	static FontToolkit p12Font;

	public FontRefs() {
	}
}

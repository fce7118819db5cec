/**
 * Three static font references: two FontToolkit and one FontMetrics2.
 */
public class FontNode {
	static FontToolkit b12Font;
	static FontMetrics2 font22;
	static FontToolkit fontRenderer;

	public FontNode() {
	}
}

/**
 * A system font of one point size (the world map's label fonts, NameIdPair), measured through the
 * AWT font metrics of the canvas it is drawn on.
 */
public class FontMetrics2 {
	java.awt.FontMetrics metrics;

	FontMetrics2() {
	}

	/** Helvetica at size points, bold when bold is set. */
	FontMetrics2(Toolkit toolkit, int size, boolean bold, java.awt.Component canvas) {
		// The metrics come from the canvas, so widths match how that component renders the font.
		metrics = canvas.getFontMetrics(new java.awt.Font("Helvetica", bold ? java.awt.Font.BOLD : java.awt.Font.PLAIN, size));
	}

	int getAscent() {
		return metrics.getAscent();
	}

	/** The distance from one line's baseline to the next. */
	int getLineHeight() {
		// AWT's height: ascent plus descent plus leading.
		return metrics.getHeight();
	}

	int getStringWidth(String text) {
		return metrics.stringWidth(text);
	}
}

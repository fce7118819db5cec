import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * The plain loading bar, drawn with AWT when the skinned one (ProgressBarRenderer) can't be.
 */
public class DefaultLoadingBar {
	static final int BAR_WIDTH = 304;
	static final int BAR_HEIGHT = 34;
	static Font font;

	public DefaultLoadingBar() {
	}

	/**
	 * Draws a black screen with a bar in its middle: an outline and a fill up to the percentage in
	 * barColour, the rest in emptyColour, and "message - percent%" centred on it in textColour.
	 * The frame is composed in BackBuffer.image, then copied to the canvas. Without a graphics
	 * context yet, a repaint is requested and nothing is drawn.
	 */
	static void draw(int percent, String message, int barColour, int emptyColour, int textColour, int ignored) {
		Graphics graphics = WearposDefaults.getCanvas.getGraphics();
		// An AWT component's getGraphics gives null until it is displayable; repaint asks for the
		// draw to be done later.
		if (graphics == null) {
			WearposDefaults.getCanvas.repaint();
			return;
		}
		int width = GameShell.getCanvasWidth;
		int height = GameShell.getCanvasHeight;
		// Made once, at the canvas size of the first draw, then reused.
		if (BackBuffer.image == null) {
			BackBuffer.image = WearposDefaults.getCanvas.createImage(width, height);
		}
		if (font == null) {
			font = new Font("Helvetica", Font.BOLD, 13);
		}
		Graphics bufferGraphics = BackBuffer.image.getGraphics();
		bufferGraphics.setColor(Color.BLACK);
		bufferGraphics.fillRect(0, 0, width, height);
		// For a 765 x 503 canvas the bar starts at (230, 234).
		int barX = (width - BAR_WIDTH) / 2;
		int barY = (height - BAR_HEIGHT) / 2;
		bufferGraphics.setColor(new Color(barColour));
		bufferGraphics.drawRect(barX, barY, BAR_WIDTH - 1, BAR_HEIGHT - 1);
		// 2 px inside the outline: the fill spans BAR_WIDTH - 4 px at 100%.
		int fillWidth = percent * (BAR_WIDTH - 4) / 100;
		// At 50%, fillWidth is 50 * 300 / 100 = 150 px; percent is meant to be 0-100.
		bufferGraphics.fillRect(barX + 2, barY + 2, fillWidth, BAR_HEIGHT - 4);
		bufferGraphics.setColor(new Color(emptyColour));
		// The empty part starts where the fill ends, so the two together span the 300 px inside
		// the outline.
		bufferGraphics.fillRect(barX + 2 + fillWidth, barY + 2, BAR_WIDTH - 4 - fillWidth, BAR_HEIGHT - 4);
		String text = message + " - " + percent + "%";
		bufferGraphics.setFont(font);
		bufferGraphics.setColor(new Color(textColour));
		FontMetrics metrics = bufferGraphics.getFontMetrics();
		// Baseline halfway between ascent and descent, so the text sits in the middle of the bar.
		bufferGraphics.drawString(text, (width - metrics.stringWidth(text)) / 2, barY + (BAR_HEIGHT + metrics.getAscent() - metrics.getDescent()) / 2);
		bufferGraphics.dispose();
		graphics.drawImage(BackBuffer.image, 0, 0, null);
		// Each getGraphics call gives a new context, so each one is disposed after use.
		graphics.dispose();
	}
}

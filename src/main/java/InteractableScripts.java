/**
 * A component's shape (Component.getInteractableScripts): its size (primaryValue x
 * secondaryValue), its rows (each from rowOffsets[row], rowWidths[row] pixels wide) and the same
 * rows as a toolkit mask (clipArea) that sprites are drawn through.
 */
public class InteractableScripts {
	TextureBinding clipArea;
	int primaryValue;
	int secondaryValue;
	int[] rowOffsets;
	int[] rowWidths;
	/** The sprite the shape was made from, -1 for none. */
	int textureId;

	public InteractableScripts() {
	}

	InteractableScripts(Toolkit toolkit, int width, int height, int[] rowOffsets, int[] rowWidths, int textureId) {
		this.primaryValue = width;
		this.secondaryValue = height;
		this.rowOffsets = rowOffsets;
		this.rowWidths = rowWidths;
		this.textureId = textureId;
		// The mask is built from the same size and rows the fields keep, so contains agrees with
		// what the mask lets through.
		this.clipArea = toolkit.createMask(width, height, rowOffsets, rowWidths);
	}

	/** Whether the point (relative to the shape's top left) lies inside the shape. */
	boolean contains(int x, int y, byte opaque) {
		// Row y must be 0..height-1. In a row, x runs from the offset up to, not including, offset
		// + width. opaque is not read.
		return y >= 0 && y < secondaryValue && x >= rowOffsets[y] && x < rowOffsets[y] + rowWidths[y];
	}

	static void runScripts(int interactable, ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: InteractableScripts.runScripts");
	}
}

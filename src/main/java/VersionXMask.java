/**
 * A mask of a VersionX toolkit (VersionXToolkit.createMask): for each row, the first pixel drawn
 * (offsets) and how many (widths). The toolkit draws through it a run of like rows at a time, with
 * the scissor rectangle narrowed to the run (VersionXToolkit.drawMasked).
 */
public class VersionXMask extends TextureBinding {
	int[] offsets;
	int[] widths;

	/**
	 * There is one offset and one width per row. drawMasked reads as many rows as offsets has.
	 */
	VersionXMask(int[] offsets, int[] widths) {
		this.offsets = offsets;
		this.widths = widths;
	}
}

/**
 * Builds a font by collecting each sprite's ARGB pixels, width, height and offsets into parallel
 * arrays and passing them, with no palette, to native n. Masked glyph drawing is forwarded to
 * native MA, and finalize queues a pending callback while nativeid is nonzero.
 */
public class m extends FontToolkit implements BatchedCallback {

	long nativeid;

	m( ja engine, ba context, FontSpecification fontSpecification, Sprite[] sprites, SpriteToolkit[] spriteToolkits ) {
		super( engine, fontSpecification );
		int[][] pixelData = new int[sprites.length][];
		int[] widths = new int[sprites.length];
		int[] heights = new int[sprites.length];
		int[] offsetX = new int[sprites.length];
		int[] offsetY = new int[sprites.length];
		for ( int i = 0; i < sprites.length; i++ ) {
			pixelData[i] = sprites[i].argb( false );
			widths[i] = sprites[i].getWidth();
			heights[i] = sprites[i].getHeight();
			offsetX[i] = sprites[i].getOffsetX();
			offsetY[i] = sprites[i].getOffsetY();
		}
		// The arrays are indexed by sprite; an empty sprites array gives empty arrays here rather
		// than an exception.
		n( engine, context, pixelData, widths, heights, offsetX, offsetY );
	}

	native void n( ja arg0, ba arg1, int[][] arg2, int[] arg3, int[] arg4, int[] arg5, int[] arg6 );

	@Override
	public native void ma( boolean enabled );

	@Override
	native void UA( char c, int x, int y, int colour, boolean shadow );

	@Override
	void drawGlyphWithSource( char c, int x, int y, int colour, boolean shadow, TextureBinding mask, int paletteOffset, int styleParameter ) {
		// Forwards all eight arguments unchanged to native MA.
		MA( c, x, y, colour, shadow, mask, paletteOffset, styleParameter );
	}

	native void MA( char arg0, int arg1, int arg2, int arg3, boolean arg4, TextureBinding mask, int paletteOffset, int styleParameter );

	@Override
	public void finalize() {
		if (nativeid != 0) {
			CallbackBatcher.addPendingCallback( this, (byte) 93 );
		}
	}

	public native void a( boolean autoUpdate );

	native void ar( ja arg0, ba arg1, byte[][] arg2, int[] arg3, int[] arg4, int[] arg5, int[] arg6 );

	native void ac( ja arg0, ba arg1, byte[][] arg2, int[] arg3, int[] arg4, int[] arg5, int[] arg6 );

	native void t( char arg0, int arg1, int arg2, int arg3, boolean arg4 );

	native void an( char c, int x, int y, int colour, boolean shadow, TextureBinding mask, int paletteOffset, int styleParameter );
}

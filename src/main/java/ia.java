/**
 * Builds a font from sprites by collecting each sprite's ARGB pixels, width, height and offsets
 * into parallel arrays, then passing them with the first sprite's palette to native EA. Glyph
 * drawing with a mask goes straight to native GA, and finalize queues a pending callback while
 * nativeid is nonzero.
 */
public class ia extends FontToolkit implements BatchedCallback {

	long nativeid;

	ia( ja ctx, ba ref, FontSpecification fontSpecification, Sprite[] sprites, SpriteToolkit[] spriteToolkits ) {
		super( ctx, fontSpecification );
		// All five arrays share the sprite index, so entry i of each describes sprites[i].
		int[][] spritePixels = new int[sprites.length][];
		int[] width = new int[sprites.length];
		int[] height = new int[sprites.length];
		int[] xOffsets = new int[sprites.length];
		int[] yOffsets = new int[sprites.length];
		for ( int sprite_index = 0; sprite_index < sprites.length; sprite_index++ ) {
			spritePixels[sprite_index] = sprites[sprite_index].argb( false );
			width[sprite_index] = sprites[sprite_index].getWidth();
			height[sprite_index] = sprites[sprite_index].getHeight();
			xOffsets[sprite_index] = sprites[sprite_index].getOffsetX();
			yOffsets[sprite_index] = sprites[sprite_index].getOffsetY();
		}
		// Only the first sprite's palette is passed; with an empty sprites array the loop does
		// nothing and sprites[0] throws an ArrayIndexOutOfBoundsException here.
		EA( ctx, ref, spritePixels, sprites[0].getPallet(), width, height, xOffsets, yOffsets );
	}

	native void EA( ja paramContext, ba paramParent, int[][] paramArrayOfInt, int[] paramArrayOfInt1, int[] paramArrayOfInt2, int[] paramArrayOfInt3, int[] paramArrayOfInt4, int[] paramArrayOfInt5 );

	@Override
	public void finalize() {
		// No callback is queued once nativeid is zero.
		if (nativeid != 0) {
			CallbackBatcher.addPendingCallback( this, (byte) 6 );
		}
	}

	@Override
	public native void ma( boolean paramBoolean );

	@Override
	native void UA( char paramChar, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean );

	@Override
	void drawGlyphWithSource( char paramChar, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean, TextureBinding paramGlyphMask, int paramInt4, int paramInt5 ) {
		// All eight arguments, including the mask and the two trailing ints, are forwarded
		// unchanged to GA.
		GA( paramChar, paramInt1, paramInt2, paramInt3, paramBoolean, paramGlyphMask, paramInt4, paramInt5 );
	}

	native void GA( char paramChar, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean, TextureBinding paramGlyphMask, int paramInt4, int paramInt5 );

	native void ar( ja paramContext, ba paramParent, byte[][] paramArrayOfByte, int[] paramArrayOfInt1, int[] paramArrayOfInt2, int[] paramArrayOfInt3, int[] paramArrayOfInt4, int[] paramArrayOfInt5 );

	native void ac( ja paramContext, ba paramParent, byte[][] paramArrayOfByte, int[] paramArrayOfInt1, int[] paramArrayOfInt2, int[] paramArrayOfInt3, int[] paramArrayOfInt4, int[] paramArrayOfInt5 );

	native void t( char paramChar, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean );

	public native void a( boolean paramBoolean );

	native void n( ja paramContext, ba paramParent, byte[][] paramArrayOfByte, int[] paramArrayOfInt1, int[] paramArrayOfInt2, int[] paramArrayOfInt3, int[] paramArrayOfInt4, int[] paramArrayOfInt5 );

	native void an( ja paramContext, ba paramParent, byte[][] paramArrayOfByte, int[] paramArrayOfInt1, int[] paramArrayOfInt2, int[] paramArrayOfInt3, int[] paramArrayOfInt4, int[] paramArrayOfInt5 );

	native void au( char paramChar, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean, TextureBinding paramGlyphMask, int paramInt4, int paramInt5 );
}

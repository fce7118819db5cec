/**
 * Forwards its six constructor arguments unchanged to native l; finalize queues this object with
 * the batcher only while nativeid is nonzero.
 */
public class wa extends TextureBinding implements BatchedCallback {

	long nativeid;

	native void l( ja paramContext, ba paramParent, int paramInt1, int paramInt2, int[] paramArrayOfInt1, int[] paramArrayOfInt2 );

	wa( ja paramContext, ba paramParent, int paramInt1, int paramInt2, int[] paramArrayOfInt1, int[] paramArrayOfInt2 ) {
		l(paramContext, paramParent, paramInt1, paramInt2, paramArrayOfInt1, paramArrayOfInt2);
	}

	@Override
	public void finalize() {
		if (nativeid != 0) {
			CallbackBatcher.addPendingCallback( this, (byte) 33 );
		}
	}

	native void g(ja paramContext, ba paramParent, int paramInt1, int paramInt2, int[] paramArrayOfInt1, int[] paramArrayOfInt2);

	@Override
	public native void ma(boolean paramBoolean);

	public native void a(boolean paramBoolean);
}

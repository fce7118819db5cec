/**
 * Records a width and height and passes them to native g; getCount reports the width, getPriority
 * the height, and tick calls ma(false), which hands nativeid to native za.
 */
public class oa implements DepthTarget, BatchedCallback {

	long nativeid = 0;
	int width;
	int height;

	oa( int width, int height ) {
		this.width = width;
		this.height = height;
		g( width, height );
	}

	native void g( int a, int b );

	@Override
	public void finalize() {
		if (nativeid != 0) {
			CallbackBatcher.addPendingCallback( this, (byte) 36 );
		}
	}

	native void o( int width, int height );

	native void y( long nativeId, boolean flag );

	@Override
	public void tick() {
		ma( false );
	}

	@Override
	public int getPriority() {
		return height;
	}

	@Override
	public void ma( boolean enabled ) {
		za( nativeid, enabled );
	}

	native void za( long nativeId, boolean enabled );

	@Override
	public int getCount() {
		return width;
	}
}

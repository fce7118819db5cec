/*
 * Wraps an AWT Canvas as a drawing surface. render reads the canvas's current size under its tree
 * lock and calls native H, and any exception goes to handleRenderFailure, which tolerates failures
 * for a time window. resize stores the new size, calls native wa and presents through engine.PA
 * when this is the engine's active surface. dispose calls ma(true) and then clears nativeid and
 * canvas.
 */
import java.awt.Canvas;
import java.awt.Dimension;

public class za extends CanvasSurface implements BatchedCallback {

	Canvas canvas;
	int width;

	int height;

	/**
	 * Static, so the failure window is shared by every instance: a successful render on any
	 * surface resets it.
	 */
	static boolean initialized = false;

	ja engine;
	static long firstFailureTime;
	long nativeid;

	za( ja engine, Canvas canvas, int width, int height ) {
		this.engine = engine;
		this.canvas = canvas;
		this.width = width;
		this.height = height;
		n( engine, this.canvas, width, height );
	}

	native void at( ja engine, Canvas canvas, int a, int b );

	native void n( ja engine, Canvas arg1, int arg2, int arg3 );

	// Failures are tolerated with a repaint for 30 seconds after the first one, then rethrown.
	void handleRenderFailure( Exception e ) {
		// The first failure after a success only records the time; failures at 0 ms and 10000 ms
		// record and then repaint, and one at 30000 ms throws a new RuntimeException carrying only
		// the message.
		if (!initialized) {
			firstFailureTime = ComparisonOperator.currentTimeMonotonic();
			initialized = true;
		} else if (ComparisonOperator.currentTimeMonotonic() - firstFailureTime >= 30000L) {
			throw new RuntimeException( e.getMessage() );
		} else {
			canvas.repaint();
		}
	}

	@Override
	public native void ma( boolean enabled );

	native void H( int arg0, int arg1, int arg2, int arg3 );

	@Override
	public int renderAtOrigin() {
		return render( 0, 0 );
	}

	@Override
	public int render( int x, int y ) {
		try {
			synchronized (canvas.getTreeLock()) {
				// The live canvas size is used, not the width and height fields.
				Dimension dim = canvas.getSize();
				H( x, y, dim.width, dim.height );
				initialized = false;
			}
			return 0;
		} catch (Exception e) {
			handleRenderFailure( e );
			return -1;
		}
	}

	@Override
	public void dispose() {
		if (engine.getActive() == this) {
			isAttached();
		}
		ma( true );
		// With nativeid zeroed, a later finalize queues nothing.
		nativeid = 0;
		canvas = null;
	}

	@Override
	public void finalize() {
		if (nativeid != 0) {
			CallbackBatcher.addPendingCallback( this, (byte) 94 );
		}
	}

	public native void a( boolean state );

	native void wa( Canvas canvas, int value, int value2 );

	@Override
	void resize( int w, int h ) {
		width = w;
		height = h;
		wa( canvas, w, h );
		if (engine.getActive() == this) {
			present();
		}
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	boolean present() {
		engine.PA( this );
		return true;
	}

	@Override
	boolean isAttached() {
		return true;
	}

	native void al( ja arg0, Canvas arg1, int arg2, int arg3 );

	native void aq( ja arg0, Canvas arg1, int width, int height );

	native void ak( int arg0, int arg1, int arg2, int arg3 );

	native void ap( int arg0, int arg1, int arg2, int arg3 );

	native void am( int arg0, int arg1, int arg2, int arg3 );

	native void ax( int arg0, int arg1, int arg2, int arg3 );

	native void ad( Canvas canvas, int width, int height );

	native void aj( Canvas arg0, int arg1, int arg2 );

	native void aa( Canvas arg0, int arg1, int arg2 );
}

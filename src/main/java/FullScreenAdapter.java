import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

/**
 * Gives a frame the whole screen in a display mode, and the screen back, through the screen's
 * GraphicsDevice. A screen that can't change its mode keeps the one it has under the frame.
 */
public class FullScreenAdapter {
	/** The screen's mode before enter changed it; null while it is unchanged. */
	java.awt.DisplayMode savedMode;

	public FullScreenAdapter() {
	}

	/** The screen the client's windows are on. */
	static GraphicsDevice getDevice() {
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
	}

	/**
	 * Shows frame over the whole screen and sets the screen to width x height at refreshRate and
	 * bitDepth (0: any depth), where the screen can change its mode.
	 */
	void enter(Frame frame, int width, int height, int refreshRate, int bitDepth) {
		GraphicsDevice device = getDevice();
		// setUndecorated throws if the frame is already displayable, so the frame must not have
		// been shown before enter.
		frame.setUndecorated(true);
		// The frame goes full screen before the mode change: a GraphicsDevice only lets the mode
		// change in full-screen exclusive mode.
		device.setFullScreenWindow(frame);
		if (device.isDisplayChangeSupported()) {
			// The mode is saved only where it is changed, so exit restores only then.
			savedMode = device.getDisplayMode();
			// setDisplayMode throws IllegalArgumentException for a mode not in getDisplayModes.
			device.setDisplayMode(new java.awt.DisplayMode(width, height, bitDepth == 0 ? java.awt.DisplayMode.BIT_DEPTH_MULTI : bitDepth, refreshRate));
		}
	}

	/**
	 * Gives the screen its mode back and takes the frame off it.
	 */
	void exit() {
		GraphicsDevice device = getDevice();
		// The mode goes back while the frame still holds the screen, because a mode change needs
		// full-screen mode.
		if (savedMode != null) {
			device.setDisplayMode(savedMode);
			// Cleared, so a second exit leaves the mode alone.
			savedMode = null;
		}
		device.setFullScreenWindow(null);
	}

	/**
	 * The screen's display modes, four ints each: width, height, refresh rate (0 where unknown)
	 * and bit depth (0 where the screen takes several).
	 */
	int[] listmodes() {
		java.awt.DisplayMode[] modes = getDevice().getDisplayModes();
		// Mode i takes entries i*4 to i*4+3. For example, 1920x1080 at 60 Hz and 32 bits gives
		// 1920, 1080, 60, 32.
		int[] values = new int[modes.length * 4];
		for (int index = 0; index < modes.length; index++) {
			java.awt.DisplayMode mode = modes[index];
			values[index * 4] = mode.getWidth();
			values[index * 4 + 1] = mode.getHeight();
			// The clamps turn DisplayMode's REFRESH_RATE_UNKNOWN (0) and BIT_DEPTH_MULTI (-1) into
			// 0.
			values[index * 4 + 2] = Math.max(mode.getRefreshRate(), 0);
			values[index * 4 + 3] = Math.max(mode.getBitDepth(), 0);
		}
		return values;
	}
}

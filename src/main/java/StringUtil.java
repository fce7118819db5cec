public class StringUtil {

	public StringUtil() {
	}

	static int handleOpcode182(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode182");
	}

	static int handleOpcode305(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode305");
	}

	static int handleOpcode323(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode323");
	}

	static int handleOpcode328(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode328");
	}

	static int handleOpcode572(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode572");
	}

	static int handleOpcode940(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode940");
	}

	static int handleOpcode972(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode972");
	}

	/** A random int from min up to max (max itself not included; min when they are equal). */
	static int randomBetween(int min, int max) {
		// Math.random is below 1, so min 5 and max 8 give 5, 6 or 7. With max below min, the
		// cast's truncation gives max + 1 up to min.
		return (int) (Math.random() * (max - min)) + min;
	}

	/**
	 * Opens the address in the browser window named target, the way mode says
	 * (EntityResetAction.openUrl): 0 on Windows, 1 on Mac OS, 2 on other systems, each through the
	 * JDK's java.awt.Desktop where it can browse, or 3 through the hosting page's JavaScript function
	 * named target (ReflectionUtils), which a client in its own frame has no page for. Gives whether
	 * the address was opened; where it wasn't, the address is printed for the user to open.
	 */
	static boolean tryOpenUrl(String url, int mode, String target, byte unused) {
		try {
			// Mode 3 only calls the page script and never tries java.awt.Desktop.
			if (mode == 3) {
				ReflectionUtils.callScriptWithArgs(AppletHolder.applet, target, new Object[] {url});
				return true;
			}

			// Modes 0, 1 and 2 all take this same path.
			if (java.awt.Desktop.isDesktopSupported() && java.awt.Desktop.getDesktop().isSupported(java.awt.Desktop.Action.BROWSE)) {
				java.awt.Desktop.getDesktop().browse(new java.net.URI(url));
				return true;
			}
		} catch (Throwable throwable) {
			// Not opened: the address is printed below.
		}

		// Reached when the browser could not be used or anything threw, such as a malformed URI.
		System.out.println("Open in a browser: " + url);
		return false;
	}
}

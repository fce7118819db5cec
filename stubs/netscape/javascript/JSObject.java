package netscape.javascript;

import java.applet.Applet;

/**
 * Stand-in for the browser's LiveConnect bridge, the page window an applet scripts. The client runs
 * in its own frame with no hosting page, so there is no window to hand out. The JDK's own
 * jdk.jsobject module holds this package and is left out of the compile (--limit-modules); at run
 * time that module's class is the one loaded, and it has no getWindow, so the call fails as it
 * would outside a browser.
 */
public abstract class JSObject {

	/**
	 * Always throws, where LiveConnect in a browser gives the page window.
	 */
	public static JSObject getWindow(Applet applet) {
		throw new IllegalStateException("no page window: the client is not hosted in a browser");
	}

	public abstract Object call(String function, Object[] args);

	public abstract Object eval(String script);
}

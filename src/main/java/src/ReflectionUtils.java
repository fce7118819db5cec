/*
 * Bridges an applet to its page's JavaScript through netscape.javascript. Each call gets the
 * applet's window object, then evaluates a script or calls a named function, with or without
 * arguments, and returns the result.
 */
import java.applet.Applet;

import netscape.javascript.JSObject;

public class ReflectionUtils {

	ReflectionUtils() throws Throwable {
		throw new Error();
	}

	public static void evalScript(Applet applet, String script) throws Throwable {
		JSObject window = JSObject.getWindow(applet);
		window.eval(script);
	}

	public static Object callScriptWithArgs(Applet applet, String script, Object[] args) throws Throwable {
		JSObject window = JSObject.getWindow(applet);
		return window.call(script, args);
	}

	public static Object callScriptNoArgs(Applet applet, String script) throws Throwable {
		JSObject window = JSObject.getWindow(applet);
		return window.call(script, null);
	}
}

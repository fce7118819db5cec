/*
 * Declares the applet lifecycle and painting callbacks, plus a method that is handed the Applet
 * instance.
 */
import java.applet.Applet;
import java.awt.Graphics;

public interface AppletLifecycle
{
	void init();

	void start();

	void supplyApplet(Applet applet);

	void destroy();

	void update(Graphics graphics);

	void stop();

	void paint(Graphics graphics);
}

/*
 * Runs the applet-based game client as a desktop program. main builds a Bootstrap, fills its
 * parameter map, hands itself to the client as its applet, initialises the client, wraps the
 * applet in an 800x600 frame, then starts the client and shows the frame. getParameter,
 * getCodeBase and getDocumentBase are overridden, so the client reads parameters from the map and
 * its base URL from Constants.UPDATE_HOST. The static frame is set only by initialize, so boot
 * must run after it.
 */
import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class Bootstrap extends JApplet {

	private static final long serialVersionUID = 3897350527373014720L;
	/**
	 * Keyed by numeric strings; getParameter returns null for any key never put here.
	 */
	private Map<String, String> parameters;
	private final GameClient client;
	public static JFrame frame;

	public Bootstrap() {
		this.parameters = new HashMap<String, String>();
		this.client = new GameClient();
	}

	public void initialize() {
		populate();
		// populate runs first so the map is already full when the client, given this applet,
		// starts reading parameters in init.
		client.supplyApplet(this);
		client.init();
		Bootstrap.frame = new JFrame(Constants.FRAME_TITLE);
		Bootstrap.frame.setSize(800, 600);
		Bootstrap.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Bootstrap.frame.setLocationRelativeTo(null);
		Bootstrap.frame.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent evt) {
				// Repaints the resized component so the frame's contents are redrawn at the new
				// size.
				evt.getComponent().repaint();
			}
		});
		// Adding the applet at BorderLayout.CENTER makes it fill the frame.
		frame.add(this, BorderLayout.CENTER);
	}

	private void populate() {
		// Values are passed through unchanged; keys 14, 29 and 33 map to empty strings rather than
		// being absent.
		parameters.put("15", "wwGlrZHF5gKT9J40b*IknPyblWPzbLzKKmc7smulyiQ");
		parameters.put("25", "1451434082");
		parameters.put("28", "0");
		parameters.put("32", "17013466997567973");
		parameters.put("24",
				"true,false,0,43,200,18,0,21,354,-15,Verdana,11,0xF4ECE9,candy_bar_middle.gif,candy_bar_back.gif,candy_bar_outline_left.gif,candy_bar_outline_right.gif,candy_bar_outline_top.gif,candy_bar_outline_bottom.gif,loadbar_body_left.gif,loadbar_body_right.gif,loadbar_body_fill.gif,6");
		parameters.put("16", "false");
		parameters.put("30", "false");
		parameters.put("8", ".runescape.com");
		parameters.put("22", "false");
		parameters.put("23", "false");
		parameters.put("26", "0");
		parameters.put("11", "true");
		parameters.put("5", "57700");
		parameters.put("13", "0");
		parameters.put("9", "0");
		parameters.put("0", "IjGJjn4L3q5lRpOR9ClzZQ");
		parameters.put("4", "1116");
		parameters.put("20", Constants.LOGIN_HOST);
		parameters.put("18", "false");
		parameters.put("27", "0");
		parameters.put("6", "0");
		parameters.put("2", "DBXPZaBPotHnzeZldoHBT8F-Nb24H*KQAA4BA4Y");
		parameters.put("14", "");
		parameters.put("3", "hAJWGrsaETglRjuwxMwnlA/d5W6EgYWx");
		parameters.put("29", "");
		parameters.put("-1", "QlwePyRU5GcnAn1lr035ag");
		parameters.put("21", "80");
		parameters.put("12", "true");
		parameters.put("17", "false");
		parameters.put("1", "0");
		parameters.put("33", "");
		parameters.put("40", Constants.BACKUP_LOGIN_HOST);
	}

	public void boot() { 
		client.start();
		// Needs initialize to have run first, since frame is null until then.
		Bootstrap.frame.setVisible(true);
	}

	@Override
	public String getParameter(String name) { 
		return parameters.get(name);
	}

	@Override
	public URL getCodeBase() { 
		// The code base and the document base are the same URL, both built from the update host.
		return getDocumentBase();
	}

	@Override
	public URL getDocumentBase() {
		try {
			// If the URL cannot be built, the stack trace is printed and null is returned.
			return new URL("http://" + Constants.UPDATE_HOST);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void main(String[] args) {
		final Bootstrap bootstrap = new Bootstrap();
		bootstrap.initialize();
		bootstrap.boot();
		// Called only after the client has started and the frame is visible.
		Discord.init();
	}
}

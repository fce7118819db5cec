import java.io.IOException;
import java.net.Socket;

/**
 * Socket provider. Handles server socket connections.
 * 
 * 
 */
public abstract class SocketProvider {
	String	getHost;
	int		getPort;
	public static WidgetArchives[] friendChatMembers;
	
	/**
	 * Connect to the server
	 * 
	 * @return Socket connection
	 * @throws IOException
	 */
	Socket openSocket() throws IOException {
		// Connects inside the constructor, so getHost and getPort must be set first. Failures
		// surface as IOException.
		return new Socket(getHost, getPort);
	}
	
	public abstract Socket connect(byte i) throws IOException;
	
	SocketProvider() {
	}
	
	static void setComponentDefaults(ScriptState state) {
		ComponentTarget target = state.secondary ? state.secondaryTarget : state.primaryTarget;
		Component component = target.component;
		Widget widget = target.widget;
		MouseDefaults.setComponentText(component, widget, state);
	}
}

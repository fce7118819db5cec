/**
 * The login screen (client states 3, 4 and 6): the login interface (GraphicsDefaults.loginInterface)
 * shown with the Java toolkit. The main loop calls {@link #tick} once per logic tick and {@link #draw}
 * once per frame while the state is 3, 4 or 6; the loading stages call {@link #open} when they are
 * done. In issue 3 the screen only waits: the name and password typed in (ClientState.accountName,
 * ClientState.accountPassword) and their submit (ZoneProt.setLoginCredentials) come with the login.
 */
public class LoginState {

	public LoginState() {
	}

	static boolean hasPendingLogin() {
		throw new UnsupportedOperationException("unwritten: LoginState.hasPendingLogin");
	}

	/**
	 * Shows the login screen: state 3 and the login interface opened as the top-level interface
	 * (the interface part of Js5ResourceProvider.resetGameState, which also resets the game map).
	 * Needs the interfaces archive (InvTypeList.init), the graphics defaults
	 * (ParamLookup.graphicDefaults) and the toolkit (AnimableNode.getToolkit).
	 */
	static void open() {
		NpcTypeList.setClientState(3, 0);
		GameClient.getInterfaceIndex = -1;
		GameClient.getComponentNodeCache = new HashTable(8);
		EnumTypeList.initWidgetCache();
		GameClient.getInterfaceIndex = ParamLookup.graphicDefaults.loginInterface;
		ClientSetup.initLayout(false);
		Component.openInterface(GameClient.getInterfaceIndex, null, (byte) 0);
		GameClient.needsRedraw = true;
	}

	/** One logic tick of the login screen: the mouse on the login interface. */
	static void tick() {
		FontLoader.handleMouseInput(0);
	}

	/**
	 * One frame of the login screen: the interface's frame update, then its components (all of them
	 * when the whole screen is to be drawn, GameClient.needsRedraw, else those marked changed) over
	 * the toolkit's buffer, then the buffer to the canvas.
	 */
	static void draw() {
		Toolkit toolkit = AnimableNode.getToolkit;
		FontLoader.updateFrame(0);
		if (GameClient.needsRedraw) {
			toolkit.r(0, 0, GameShell.getCanvasWidth, GameShell.getCanvasHeight);
			toolkit.B(0, 0, GameShell.getCanvasWidth, GameShell.getCanvasHeight, 0, 0);
			java.util.Arrays.fill(GameClient.componentNeedsRedraw, true);
		}

		if (GameClient.getInterfaceIndex != -1) {
			CastedEntityList.refreshComponents();
		}

		try {
			toolkit.flip();
		} catch (PresentFailedException exception) {
			// The frame is lost; the next one is drawn as usual.
		}
	}
}

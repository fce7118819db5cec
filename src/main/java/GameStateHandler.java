/**
 * The reconnect (client state 13): after the game connection was lost (OcclusionBuilder.onConnectionLost)
 * or the server sent the client to another server (ServerProt.RECONNECT, NetworkSender.setReconnectTarget),
 * the client logs in again with the account it logged in with, as a reconnect login
 * (HandshakeType.HANDSHAKE_19), while the game screen stays up with the login status on it. A reconnect
 * login that fails (after its own retry in LoginState.processLogin) is started again
 * {@link #RETRY_DELAY_TICKS} ticks later, {@link #MAX_LOGINS} times at most; then the client logs out to
 * its login screen with the status of a lost connection.
 */
public class GameStateHandler {
	/** Ticks between a failed reconnect login and the next (5 s). */
	static final int RETRY_DELAY_TICKS = 250;
	/** Reconnect logins at most before the client gives up. */
	static final int MAX_LOGINS = 6;

	/** Reconnect logins started since the client entered state 13. */
	static int logins;
	/** Ticks left before the next reconnect login may start. */
	static int delay;

	public GameStateHandler() {
	}

	/**
	 * One tick of state 13: nothing while a reconnect login is on its way; else, once the delay is over,
	 * the next reconnect login over the game connection, or the logout when MAX_LOGINS have failed.
	 */
	static void tick() {
		// The delay does not count down while a login is on its way. The RETRY_DELAY_TICKS
		// therefore run from the end of the last login, not from its start.
		if (CameraScriptOps.isLoadingState()) {
			return;
		}

		if (delay > 0) {
			delay--;
			return;
		}

		// Tested before the count goes up, so MAX_LOGINS logins run in full, and the logout comes
		// one delay after the last of them fails.
		if (logins >= MAX_LOGINS) {
			LogoutHandler.logout(false, (byte) 0);
			ConnectionManager.setStatus(LoginState.STATUS_CONNECTION_LOST, 0);
			return;
		}

		logins++;
		delay = RETRY_DELAY_TICKS;
		// These are set before the login starts, so it goes over the game connection.
		ClientState.type = 0;
		ClientState.connectionContext = GameClient.getGameConnetion;
		ZoneProt.setLoginCredentials(true, ClientState.offlineRestore, ClientState.accountName, ClientState.accountPassword, ClientState.loginKey);
	}

	/** One frame of state 13: the game's interface with the login status over it. */
	static void draw(Toolkit toolkit) {
		LoginState.drawInterface(toolkit);
		if (FontRefs.p12Font != null) {
			// The status text is centred on the middle of the canvas.
			int y = GameShell.getCanvasHeight / 2;
			toolkit.B(0, y - 16, GameShell.getCanvasWidth, 24, 0, 0);
			FontRefs.p12Font.drawCentered(LoginState.statusText(ClientState.targetStage), GameShell.getCanvasWidth / 2, y, 0xffffff00, -1, (byte) 0);
		}
		LoginState.flip(toolkit);
	}

	/**
	 * A reconnect login succeeded (LoginState.enterGame): the game state is reset for the server to send
	 * it again (ClientStateUtil.resetGameState, which puts the client back in state 0) and the count of
	 * reconnect logins starts again.
	 */
	static void reconnected() {
		// The counters go back to 0 before the reset, so a later state 13 starts with a full set
		// of logins.
		logins = 0;
		delay = 0;
		ClientStateUtil.resetGameState((byte) 0);
	}

	/**
	 * The reconnect ends (the game state is reset in state 13, Static.resetGameState): a reconnect login
	 * on its way is dropped with its connection, and the count of reconnect logins starts again.
	 */
	static void resetGameState(byte unused) {
		// A login still on its way is dropped with the connection before the login step is put
		// back to idle.
		ClientState.connectionContext.disconnect(0);
		ClientState.retryLimit = LoginState.STEP_IDLE;
		ClientState.loadStep = 0;
		logins = 0;
		delay = 0;
	}
}

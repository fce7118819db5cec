/**
 * Declares numbered lobby state constants that keep only their code, plus static helpers. One
 * starts a lobby connection, taking the session id and key from stored session bytes when present.
 * Another draws a line clipped to bounds held in ClientGlobals: vertical and horizontal lines go
 * to dedicated routines, and sloped lines are clipped against the x bounds (tickCounter,
 * maxDetail) and then the y bounds (detailLevel, minDetail) before drawing. The last forwards a
 * sprite draw to an archive group loader.
 */
public class LobbyState implements StateType {

	static LobbyState STATE_76 = new LobbyState("", 76);
	public static LobbyState STATE_21 = new LobbyState("", 21);

	public static LobbyState STATE_11 = new LobbyState("", 11);

	public static LobbyState STATE_12 = new LobbyState("", 12);

	public static LobbyState STATE_13 = new LobbyState("", 13);

	public static LobbyState STATE_14 = new LobbyState("", 14);

	public static LobbyState STATE_15 = new LobbyState("", 15);

	public static LobbyState STATE_16 = new LobbyState("", 16);

	public static LobbyState STATE_25 = new LobbyState("", 25);

	public static LobbyState STATE_22 = new LobbyState("", 22);

	public static LobbyState STATE_19 = new LobbyState("", 19);

	public static LobbyState STATE_20 = new LobbyState("", 20);

	public static LobbyState STATE_24 = new LobbyState("", 24);

	public static LobbyState STATE_23 = new LobbyState("", 23);

	public static LobbyState STATE_17 = new LobbyState("", 17);

	public static LobbyState STATE_26 = new LobbyState("", 26);

	public static LobbyState STATE_27 = new LobbyState("", 27);

	static LobbyState STATE_73 = new LobbyState("", 73);

	public static LobbyState STATE_18 = new LobbyState("", 18);

	public static LobbyState STATE_10 = new LobbyState("", 10);

	LobbyState(final String NAME, final int CODE) {
		this.code = CODE;
	}

	static void startLobbyConnect(int UNUSED) {
		ClientState.type = 125;
		ClientState.connectionContext = GameClient.getLobbyConnetion;
		// When session bytes exist, two longs are read in order, id then key; otherwise the values
		// already in ClientState are used.
		if (GameClient.lobbySessionData != null) {
			final Packet MY_BUFFER = new Packet(GameClient.lobbySessionData);
			ClientState.lobbySessionId = MY_BUFFER.readLong();
			ClientState.lobbySessionKey = MY_BUFFER.readLong();
		}
		// A negative session id is reported with response 35 instead of setting credentials;
		// otherwise the id goes in as the last argument.
		if (ClientState.lobbySessionId < 0L) {
			ConnectionManager.reportLoginResponse(35, 1009042163);
		} else {
			ZoneProt.setLoginCredentials(false, true, "", "", ClientState.lobbySessionId);
		}
	}

	public int code;

	public static void drawClippedLine(final int X1, final int Y1, final int X2, final int Y2, final int RGB, final byte UNUSED) {
		final int DELTA_X = X2 - X1;
		final int DELTA_Y = Y2 - Y1;
		// A zero DELTA_X must be handled here because the slope below divides by it; when both
		// deltas are zero, nothing is drawn.
		if (0 == DELTA_X) {
			if (0 != DELTA_Y) {
				WidgetArchives.drawVerticalLine(X1, Y1, Y2, RGB, -406590608);
			}
		} else if (0 == DELTA_Y) {
			Js5Protocol.drawClippedLine(X1, X2, Y1, RGB);
		} else {
			// slope in 20.12 fixed point, used to clip both end points against the clip bounds
			final int INCLINATION = DELTA_Y * 4096 / DELTA_X;
			// OFFSET is the y-intercept, so y at any x is (x * INCLINATION >> 12) + OFFSET. For
			// example, from (0,0) to (10,5), INCLINATION is 5 * 4096 / 10 = 2048, OFFSET is 0, and
			// x = 4 gives y = 2.
			final int OFFSET = Y1 - (INCLINATION * X1 >> 12);
			int clippedY1;
			int clippedX1;
			// An end point left or right of the x bounds is moved onto that bound and its y
			// recomputed from the line equation; multiplication binds before the shift.
			if (X1 < ClientGlobals.tickCounter) {
				clippedY1 = ClientGlobals.tickCounter * INCLINATION >> 12;
				clippedX1 = ClientGlobals.tickCounter;
				clippedY1 += OFFSET;
			} else if (X1 > ClientGlobals.maxDetail) {
				clippedY1 = ClientGlobals.maxDetail * INCLINATION >> 12;
				clippedX1 = ClientGlobals.maxDetail;
				clippedY1 += OFFSET;
			} else {
				clippedY1 = Y1;
				clippedX1 = X1;
			}
			int CLIPPED_Y2;
			int CLIPPED_X2;
			if (X2 < ClientGlobals.tickCounter) {
				CLIPPED_Y2 = ClientGlobals.tickCounter * INCLINATION >> 12;
				CLIPPED_X2 = ClientGlobals.tickCounter;
				CLIPPED_Y2 += OFFSET;
			} else if (X2 > ClientGlobals.maxDetail) {
				CLIPPED_Y2 = ClientGlobals.maxDetail * INCLINATION >> 12;
				CLIPPED_X2 = ClientGlobals.maxDetail;
				CLIPPED_Y2 += OFFSET;
			} else {
				CLIPPED_Y2 = Y2;
				CLIPPED_X2 = X2;
			}
			// A y still outside the y bounds is pulled onto the bound and x solved back by the
			// inverse equation; subtraction binds before <<, so this is (bound - OFFSET) << 12
			// divided by INCLINATION.
			if (clippedY1 < ClientGlobals.detailLevel) {
				clippedY1 = ClientGlobals.detailLevel;
				clippedX1 = (ClientGlobals.detailLevel - OFFSET << 12) / INCLINATION;
			} else if (clippedY1 > ClientGlobals.minDetail) {
				clippedY1 = ClientGlobals.minDetail;
				clippedX1 = (ClientGlobals.minDetail - OFFSET << 12) / INCLINATION;
			}
			if (CLIPPED_Y2 < ClientGlobals.detailLevel) {
				CLIPPED_Y2 = ClientGlobals.detailLevel;
				CLIPPED_X2 = (ClientGlobals.detailLevel - OFFSET << 12) / INCLINATION;
			} else if (CLIPPED_Y2 > ClientGlobals.minDetail) {
				CLIPPED_Y2 = ClientGlobals.minDetail;
				CLIPPED_X2 = (ClientGlobals.minDetail - OFFSET << 12) / INCLINATION;
			}
			// The clipped ends keep the original order, first point then second.
			ScriptInstruction.drawLine(clippedX1, clippedY1, CLIPPED_X2, CLIPPED_Y2, RGB, (byte) -80);
		}
	}

	/**
	 * Forwards every argument unchanged, adding 0L as the final argument.
	 */
	public static void drawArchiveSprite(final Js5 SPRITE_ARCHIVE, final int SPRITE_INDEX, final int X, final int Y, final boolean FLAG) {
		NodeList.loadArchiveGroup(SPRITE_ARCHIVE, SPRITE_INDEX, X, Y, FLAG, 0L);
	}
}

import java.io.IOException;

/**
 * The login screen (client state 3) and the login itself. The screen is the login interface
 * (GraphicsDefaults.loginInterface) with the name and password typed on it below: typed characters
 * go to the field that has the focus (ClientState.accountName or ClientState.accountPassword), Tab
 * and Enter in the name field move to the password, and Enter in the password field submits both
 * through ClientState.resumeOrLogin. The main loop calls {@link #tick} once per logic tick and
 * {@link #draw} once per frame while the state is 3, 4 or 6, and {@link #processLogin} on every tick
 * while a login is pending (ClientState.retryLimit is not 3); the loading stages call {@link #open}
 * when they are done.
 */
public class LoginState {
	/** Login step: connect to the server. */
	static final int STEP_CONNECT = 15;
	/** Login step: send the login block. */
	static final int STEP_SEND = 14;
	/** Login step: wait for the server's response code. */
	static final int STEP_RESPONSE = 13;
	/** Login step: read the account details that follow a success. */
	static final int STEP_DETAILS = 12;
	/** No login pending (the step PackedRecordNode.resetClientState sets). */
	static final int STEP_IDLE = 3;
	/** The response code of a successful login. */
	static final int RESPONSE_SUCCESS = 2;
	/** The status of a login that lost its connection or timed out (not a server response). */
	static final int STATUS_CONNECTION_LOST = -4;
	/**
	 * Bytes of the account details after a success: [u8 rights][u8 members][u16 player index]
	 * [u8 level][u16 x][u16 y], the player's tile.
	 */
	static final int DETAILS_SIZE = 9;
	/** Ticks a step may wait for the server before the attempt counts as failed (30 s). */
	static final int STEP_TIMEOUT_TICKS = 1500;
	/** Attempts at most when the connection is lost or times out. */
	static final int MAX_ATTEMPTS = 2;
	/** Characters a name or a password can hold. */
	static final int MAX_FIELD_LENGTH = 20;
	/** Client key codes (Keyboard.keyCodeMap) of the keys the screen reads. */
	static final int KEY_TAB = 80, KEY_ENTER = 84, KEY_BACKSPACE = 85;

	/** True while the password field has the focus, else the name field has it. */
	static boolean passwordFocused;

	public LoginState() {
	}

	/**
	 * Shows the login screen: state 3 and the login interface opened as the top-level interface
	 * (the interface part of Js5ResourceProvider.resetGameState, which also resets the game map).
	 * Needs the interfaces archive (InvTypeList.init), the graphics defaults
	 * (ParamLookup.graphicDefaults) and the toolkit (AnimableNode.getToolkit).
	 */
	static void open() {
		NpcTypeList.setClientState(3, 0);
		// The index is -1 and the component cache new while the widget cache resets; the login
		// interface is set and opened after.
		GameClient.getInterfaceIndex = -1;
		GameClient.getComponentNodeCache = new HashTable(8);
		EnumTypeList.initWidgetCache();
		GameClient.getInterfaceIndex = ParamLookup.graphicDefaults.loginInterface;
		ClientSetup.initLayout(false);
		Component.openInterface(GameClient.getInterfaceIndex, null, (byte) 0);
		// The next draw repaints the whole screen and marks every component for redraw.
		GameClient.needsRedraw = true;
	}

	/** One logic tick of the login screen: the keys typed into its fields, then the mouse on the login interface. */
	static void tick() {
		// Every queued key is taken in one tick, before the mouse is handled.
		for (Decoder key = GameClient.keyboard.getKeyListener((byte) 0); key != null; key = GameClient.keyboard.getKeyListener((byte) 0)) {
			// Keys wait while a login is pending.
			if (!CameraScriptOps.isLoadingState()) {
				typeKey(key);
			}
		}
		FontLoader.handleMouseInput(0);
	}

	/** One key on the login screen: a typed character (event type 3) or a pressed key (type 0). */
	static void typeKey(Decoder key) {
		// Event types other than 3 and 0 change nothing but still force a full redraw.
		int type = key.decodeByte((byte) 0);
		if (type == 3) {
			char character = key.decodeChar((byte) 0);
			String field = passwordFocused ? ClientState.accountPassword : ClientState.accountName;
			// Control characters and DEL (127) are refused, characters above 127 taken, and typing
			// stops at 20 characters.
			if (character >= ' ' && character != 127 && field.length() < MAX_FIELD_LENGTH) {
				setField(field + character);
			}
		} else if (type == 0) {
			int code = key.mapIndex(0);
			if (code == KEY_BACKSPACE) {
				String field = passwordFocused ? ClientState.accountPassword : ClientState.accountName;
				if (field.length() > 0) {
					setField(field.substring(0, field.length() - 1));
				}
			} else if (code == KEY_TAB || code == KEY_ENTER && !passwordFocused) {
				passwordFocused = !passwordFocused;
			} else if (code == KEY_ENTER) {
				ClientState.resumeOrLogin((byte) 0);
			}
		}
		GameClient.needsRedraw = true;
	}

	static void setField(String text) {
		if (passwordFocused) {
			ClientState.accountPassword = text;
		} else {
			ClientState.accountName = text;
		}
	}

	/**
	 * One frame of the login screen: the interface, then the name, the password as stars and the
	 * login status below it, then the buffer to the canvas.
	 */
	static void draw() {
		Toolkit toolkit = AnimableNode.getToolkit;
		drawInterface(toolkit);
		// Drawn only in state 3 with the font loaded; states 4 and 6 get the interface alone.
		if (GameClient.state == 3 && FontRefs.p12Font != null) {
			int x = GameShell.getCanvasWidth / 2;
			int y = GameShell.getCanvasHeight / 2 + 140;
			// Clears a band 64 high from 16 above the first line: with a canvas 503 high, y is 391
			// and the band covers 375 to 438.
			toolkit.B(0, y - 16, GameShell.getCanvasWidth, 64, 0, 0);
			// The cursor shows for 25 ticks of every 50, half a second on and off at 50 ticks a
			// second.
			String cursor = GameClient.tick % 50 < 25 ? "|" : "";
			// Only the password's length shows, one star per character.
			String stars = "*".repeat(ClientState.accountPassword.length());
			FontRefs.p12Font.drawCentered("Name: " + ClientState.accountName + (passwordFocused ? "" : cursor), x, y, 0xffffffff, -1, (byte) 0);
			FontRefs.p12Font.drawCentered("Password: " + stars + (passwordFocused ? cursor : ""), x, y + 16, 0xffffffff, -1, (byte) 0);
			FontRefs.p12Font.drawCentered(statusText(ClientState.targetStage), x, y + 32, 0xffffff00, -1, (byte) 0);
		}
		flip(toolkit);
	}

	/** The line shown under the fields for a login status (ConnectionManager.setStatus). */
	static String statusText(int status) {
		if (status == -2) {
			return "Enter your name and password.";
		} else if (status == -3) {
			return "Connecting to server...";
		} else if (status == 3) {
			return "Invalid name or password.";
		} else if (status == STATUS_CONNECTION_LOST) {
			return "Error connecting to server.";
		}
		return "Login refused: response " + status + ".";
	}

	/**
	 * The current top-level interface over the toolkit's buffer: its components (all of them when the
	 * whole screen is to be drawn, GameClient.needsRedraw, else those marked changed), then the frame
	 * update (FontLoader.updateFrame: the dirty flags for the next frame, the menu and the cursor).
	 */
	static void drawInterface(Toolkit toolkit) {
		if (GameClient.needsRedraw) {
			toolkit.r(0, 0, GameShell.getCanvasWidth, GameShell.getCanvasHeight);
			toolkit.B(0, 0, GameShell.getCanvasWidth, GameShell.getCanvasHeight, 0, 0);
			java.util.Arrays.fill(GameClient.componentNeedsRedraw, true);
		}

		if (GameClient.getInterfaceIndex != -1) {
			CastedEntityList.refreshComponents();
		}
		// Last, so that the open menu and the cursor are drawn over the interfaces.
		FontLoader.updateFrame(0);
	}

	static void flip(Toolkit toolkit) {
		try {
			toolkit.flip();
		} catch (PresentFailedException exception) {
			// The frame is lost; the next one is drawn as usual.
		}
	}

	/**
	 * One tick of a pending login (ZoneProt.setLoginCredentials started it) over
	 * ClientState.connectionContext, with ClientState.retryLimit as its step: connect, send the login
	 * block, read the response code and hand it to ConnectionManager.reportLoginResponse, then on a
	 * success the account details, the connection's key streams and the game state. A lost
	 * connection or a step that waits too long (ClientState.loadProgress counts its ticks) starts
	 * again, up to MAX_ATTEMPTS attempts (ClientState.loadStep counts them).
	 */
	static void processLogin() {
		BufferedConnectionContext connection = ClientState.connectionContext;
		try {
			// The steps are tested in order, so connect, send and a waiting response can all run
			// in one tick.
			if (ClientState.retryLimit == STEP_CONNECT) {
				connection.disconnect(0);
				resetConnection(connection);
				connection.attach(ParticleEmitterRaw.openSocketStream(ServerSettings.lobbyServer.createSocket(), Js5Connection.STREAM_BUFFER_SIZE), ServerSettings.lobbyServer.host);
				nextStep(STEP_SEND);
			}

			if (ClientState.retryLimit == STEP_SEND) {
				connection.queuePacket(createLoginBlock());
				connection.flush(0);
				nextStep(STEP_RESPONSE);
			}

			AbstractSocketStream socket = connection.getConnection();
			// Never blocks: with no byte waiting, the call falls through to the timeout count.
			if (ClientState.retryLimit == STEP_RESPONSE && socket.available(1, 0)) {
				socket.read(connection.getBuffer.data, 0, 1, 0);
				int response = connection.getBuffer.data[0] & 0xff;
				ConnectionManager.reportLoginResponse(response, 0);
				if (response != RESPONSE_SUCCESS) {
					return;
				}
				nextStep(STEP_DETAILS);
			}

			// Read only once all 9 bytes are there: 1+1+2+1+2+2, in the order of DETAILS_SIZE.
			if (ClientState.retryLimit == STEP_DETAILS && socket.available(DETAILS_SIZE, 0)) {
				SecurePacket buffer = connection.getBuffer;
				buffer.offset = 0;
				socket.read(buffer.data, 0, DETAILS_SIZE, 0);
				GameClient.rights = buffer.readUnsignedByte();
				GameClient.membersWorld = buffer.readUnsignedByte() == 1;
				GameClient.localPlayerIndex = buffer.readUnsignedShort();
				int level = buffer.readUnsignedByte();
				int x = buffer.readUnsignedShort();
				int y = buffer.readUnsignedShort();
				// The details are read before this, as its resetConnection sets the buffer's
				// offset back to 0.
				enterGame(connection);
				placeLocalPlayer(level, x, y);
				return;
			}

			// Counts the ticks spent in the current step; nextStep sets it back to 0, so each step
			// gets 1500 ticks.
			if (++ClientState.loadProgress > STEP_TIMEOUT_TICKS) {
				attemptFailed(connection);
			}
		} catch (IOException exception) {
			// A read or connect error counts as a failed attempt, as a timeout does.
			attemptFailed(connection);
		}
	}

	static void nextStep(int step) {
		ClientState.retryLimit = step;
		ClientState.loadProgress = 0;
	}

	/** The connection's read state and key streams cleared for a new login. */
	static void resetConnection(BufferedConnectionContext connection) {
		// Every cipher is cleared; enterGame sets the new key streams only after a success.
		connection.clearFrames();
		connection.getBuffer.offset = 0;
		connection.getBuffer.setCipher(null);
		connection.isaacCipher = null;
		connection.inCipher = null;
		connection.current = null;
		connection.lastIncoming = null;
		connection.secondLastIncoming = null;
		connection.thirdLastIncoming = null;
		connection.packetSize = 0;
		connection.awaitingOpcode = true;
		connection.idleTicks = 0;
	}

	/**
	 * The login block: [u8 HANDSHAKE_16 (HANDSHAKE_19 for a reconnect)][u16 length][u16 revision]
	 * [u8 login type], the key block (KeyGenerator.writeKeyBlock), then, encrypted with the block's
	 * key: [u8 1 for a session restore][the session key as an i64, or the name and password as
	 * strings][u8 language][u8 0 or 1: whether the Js5 connection is up][36 x i32
	 * the archives' CRCs (ClientState.encodeJS5CRC)] and 7 bytes of padding. The key block's seed
	 * is kept in ClientUtils2.isaacSeed for the key streams.
	 */
	static OutgoingPacketNode createLoginBlock() {
		OutgoingPacketNode node = AbstactKeyboard.createPacketNode(0);
		SecurePacket buffer = node.buffer;
		buffer.writeByte(ClientState.reconnect ? HandshakeType.HANDSHAKE_19.opcode : HandshakeType.HANDSHAKE_16.opcode);
		// Length placeholder; sizeStart is taken after it, so the length counts from the revision
		// to the end of the padding.
		buffer.writeShort(0);
		int sizeStart = buffer.offset;
		buffer.writeShort(Js5Connection.REVISION);
		buffer.writeByte(ClientState.type);
		ClientUtils2.isaacSeed = KeyGenerator.writeKeyBlock(node, (byte) 0);
		int encryptStart = buffer.offset;
		buffer.writeByte(ClientState.offlineRestore ? 1 : 0);
		if (ClientState.offlineRestore) {
			buffer.writeLong(ClientState.loginKey);
		} else {
			buffer.writeString(ClientState.accountName);
			buffer.writeString(ClientState.accountPassword);
		}
		buffer.writeByte(Language.selectedLanguageId);
		buffer.writeByte(Js5Connection.isConnected() ? 1 : 0);
		ClientState.encodeJS5CRC(buffer);
		buffer.offset += 7;
		// Encrypts from the restore flag through the padding; the handshake, length, revision,
		// type and key block stay plain.
		buffer.encrypt(ClientUtils2.isaacSeed, encryptStart, buffer.offset, 0);
		buffer.writeLengthShort(buffer.offset - sizeStart);
		return node;
	}

	/**
	 * A successful login: the outgoing key stream from the key block's seed, the incoming one from
	 * the seed plus 50, the login ended, the login interface closed, and the client in its game state.
	 */
	static void enterGame(BufferedConnectionContext connection) {
		// Reset first: it clears the ciphers, which would drop the ones set next.
		resetConnection(connection);
		connection.isaacCipher = new ISAACCipher(ClientUtils2.isaacSeed);
		int[] seed = new int[4];
		for (int index = 0; index < 4; index++) {
			// Each word plus 50, wrapping on int overflow: a seed of 1, 2, 3, 4 gives 51, 52, 53,
			// 54 for the incoming stream.
			seed[index] = ClientUtils2.isaacSeed[index] + 50;
		}
		connection.inCipher = new ISAACCipher(seed);
		connection.getBuffer.setCipher(connection.inCipher);
		ClientStateNode.resetConnectionState();
		GameClient.loginName = ClientState.accountName;
		GameClient.getInterfaceIndex = -1;
		GameClient.getComponentNodeCache = new HashTable(8);
		// A lobby session (type 125, LobbyState.startLobbyConnect) enters the lobby, a world login the game,
		// a reconnect login (GameStateHandler) the game again.
		if (ClientState.reconnect) {
			GameStateHandler.reconnected();
		} else {
			NpcTypeList.setClientState(ClientState.type == 125 ? 14 : 0, 0);
		}
	}

	/**
	 * The local player, made in its slot of GameClient.getPlayers on the tile the login gave; the
	 * tile is relative to the game map's origin, so the next region rebuild moves it into the scene
	 * (GameMap.shiftScene).
	 */
	static void placeLocalPlayer(int level, int x, int y) {
		CoordGrid base = GameClient.gameMap.getBase();
		Player player = new Player(GameClient.gameMap.getScene());
		player.id = GameClient.localPlayerIndex;
		player.level = player.collisionPlane = (byte) level;
		// Relative to the map base: x 3222 on a base of 3200 gives 22.
		player.updateMove(x - base.x, y - base.y, (byte) 0);
		GameClient.getPlayers[GameClient.localPlayerIndex] = LocalPlayerHolder.getMyPlayer = player;
		PlaneTracker.getPlane = level;
	}

	/** A lost connection or a timeout: the login starts again, or ends with STATUS_CONNECTION_LOST. */
	static void attemptFailed(BufferedConnectionContext connection) {
		connection.disconnect(0);
		// With MAX_ATTEMPTS 2 and loadStep counting from 0, the first failure retries and the
		// second ends the login.
		if (++ClientState.loadStep < MAX_ATTEMPTS) {
			nextStep(STEP_CONNECT);
		} else {
			ClientStateNode.resetConnectionState();
			ConnectionManager.setStatus(STATUS_CONNECTION_LOST, 0);
		}
	}
}

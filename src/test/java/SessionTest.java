import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Session control: the server's reflection check run over the client's own classes and answered,
 * and the reconnect that a lost game connection starts (GameStateHandler) with its limit.
 */
class SessionTest {

	@BeforeEach
	void setUp() {
		ServerPackets.connect();
		ClientState.connectionContext = GameClient.getGameConnetion;
		// No login step is under way when a test starts.
		ClientState.retryLimit = LoginState.STEP_IDLE;
		// Static counters carried between tests; each test starts them at 0.
		GameStateHandler.logins = 0;
		GameStateHandler.delay = 0;
	}

	/** A REFLECTION_CHECK as the server sends it: [u8 members][i32 identifier], then the members. */
	static Packet check(int members, int identifier) {
		Packet packet = new Packet(1000);
		packet.writeByte(members);
		packet.writeInt(identifier);
		return packet;
	}

	/** A member that names a field: [u8 type 0, 1 or 2][class][field], for type 1 [i32 the value to set]. */
	static void field(Packet packet, int type, String className, String fieldName, int value) {
		packet.writeByte(type);
		packet.writeString(className);
		packet.writeString(fieldName);
		// Only a set (type 1) carries a value.
		if (type == 1) {
			packet.writeInt(value);
		}
	}

	/** A member that names a method: [u8 type 3 or 4][class][method][u8 count][argument types][return type], for type 3 each argument [i32 length][serialised object]. */
	static void method(Packet packet, int type, String className, String methodName, String[] argumentTypes, String returnType, Object[] arguments) throws Exception {
		packet.writeByte(type);
		packet.writeString(className);
		packet.writeString(methodName);
		packet.writeByte(argumentTypes.length);
		for (String argumentType : argumentTypes) {
			packet.writeString(argumentType);
		}
		packet.writeString(returnType);
		// Only a call (type 3) carries its arguments, each Java-serialised.
		if (type == 3) {
			for (Object argument : arguments) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
					out.writeObject(argument);
				}
				// Read after the try block closes the stream, so all the serialised bytes are
				// counted.
				packet.writeInt(bytes.size());
				packet.writeBytes(bytes.toByteArray(), 0, bytes.size());
			}
		}
	}

	/** The check handled as the server's packet, then answered as the connection's tick answers it; the answer's payload after its length. */
	static Packet answer(Packet check) throws Exception {
		// Only the bytes written, up to offset.
		ServerPackets.receive(ServerProt.REFLECTION_CHECK, java.util.Arrays.copyOf(check.data, check.offset));
		// The reply is queued only when the pending check is answered here.
		ReflectionRequest.answerPending(GameClient.getGameConnetion);
		List<byte[]> sent = ServerPackets.sent();
		assertEquals(1, sent.size());
		byte[] reply = sent.get(0);
		// Compares a signed byte, which holds only while the reply's id is under 128.
		assertEquals(ClientProt.REFLECTION_CHECK_REPLY.id, reply[0]);
		Packet payload = new Packet(reply);
		// Past the opcode; the two-byte length counts every byte after itself.
		payload.offset = 1;
		assertEquals(reply.length - 3, payload.readUnsignedShort());
		return payload;
	}

	@Test
	void aReflectionCheckReadsSetsAndCallsTheClientsOwnMembers() throws Exception {
		GameClient.rebootTimer = 1234;
		Packet check = check(5, 0x11223344);
		// Read, set to 77, read the modifiers, call countChar("a,b,c", ',', 0), read the method's
		// modifiers.
		field(check, 0, "GameClient", "rebootTimer", 0);
		field(check, 1, "GameClient", "rebootTimer", 77);
		field(check, 2, "GameClient", "rebootTimer", 0);
		method(check, 3, "SceneEntitySub1", "countChar", new String[] {"java.lang.CharSequence", "char", "int"}, "int", new Object[] {"a,b,c", ',', 0});
		method(check, 4, "SceneEntitySub1", "countChar", new String[] {"java.lang.CharSequence", "char", "int"}, "int", null);

		Packet reply = answer(check);
		// The identifier, then for each member a status byte of 0 and its value, if it has one.
		assertEquals(0x11223344, reply.readInt());
		assertEquals(0, reply.readByte());
		// Read before the set, so the old 1234.
		assertEquals(1234, reply.readInt());
		assertEquals(0, reply.readByte());
		// The set answers only its status byte.
		assertEquals(77, GameClient.rebootTimer);
		assertEquals(0, reply.readByte());
		assertEquals(java.lang.reflect.Modifier.STATIC, reply.readInt());
		assertEquals(0, reply.readByte());
		// The call's result comes tagged: 1, then 2 as a long, the count of commas.
		assertEquals(1, reply.readUnsignedByte());
		assertEquals(2L, reply.readLong());
		assertEquals(0, reply.readByte());
		assertEquals(java.lang.reflect.Modifier.STATIC, reply.readInt());
		// Nothing after the last member.
		assertEquals(reply.data.length, reply.offset);
		// The check is answered, so nothing is left pending.
		assertNull(ComponentBuffer.pending.first());
	}

	@Test
	void membersThatCannotBeReachedAnswerTheirFailure() throws Exception {
		Packet check = check(5, 7);
		field(check, 0, "NoSuchClass", "value", 0);
		field(check, 0, "GameClient", "noSuchField", 0);
		field(check, 0, "java.lang.Integer", "MAX_VALUE", 0);
		field(check, 0, "GameClient", "loginName", 0);
		method(check, 4, "SceneEntitySub1", "countChar", new String[] {"int"}, "int", null);

		Packet reply = answer(check);
		assertEquals(7, reply.readInt());
		// Decoding: no such class, no such field (any other exception), a class of the JDK.
		assertEquals(-1, reply.readByte());
		assertEquals(-4, reply.readByte());
		assertEquals(-2, reply.readByte());
		// Running: a field that holds no int, a method with other parameters (none found).
		assertEquals(-15, reply.readByte());
		assertEquals(-19, reply.readByte());
		// No value follows any failure.
		assertEquals(reply.data.length, reply.offset);
	}

	/** What the logout's game state reset and the login screen use: the stand-in cache's interfaces and defaults, a game map, the variables, the preferences. */
	static void loginScreenParts() {
		StandInCache cache = StandInCache.forLoginScreen();
		ClientGlobals.archive = ServerPackets.archive(cache, StandInCache.INTERFACES);
		ParamLookup.graphicDefaults = new GraphicsDefaults(ServerPackets.archive(cache, StandInCache.DEFAULTS));
		SettingsHolder.settings = new VarProvider(16);
		EntityDescriptor_Sub10.preferences = new GameSettings();
		QueueNodeIterator.getLanguage = Language.DEFAULT;
		GameClient.gameMap = new GameMap(false);
		GameClient.gameMap.createTileCache();
		GameClient.getLobbyConnetion = new BufferedConnectionContext();
		GameClient.getComponentNodeCache = new HashTable(8);
		EnumTypeList.initWidgetCache();
		LocalPlayerHolder.getMyPlayer = new Player(null);
	}

	@Test
	void logoutThroughThePacketHandlerReturnsToTheLoginScreenWithTheConnectionClosed() throws Exception {
		loginScreenParts();
		GameClient.rebootTimer = 500;
		// Set so the logout can be seen clearing it.
		GameClient.npcCount = 1;
		NpcTypeList.setClientState(0, 0);

		ServerPackets.receive(ServerProt.LOGOUT, new byte[0]);
		// State 3: the login screen.
		assertEquals(3, GameClient.state);
		assertNull(GameClient.getGameConnetion.getConnection());
		assertEquals(ParamLookup.graphicDefaults.loginInterface, GameClient.getInterfaceIndex);
		assertNull(LocalPlayerHolder.getMyPlayer);
		assertEquals(0, GameClient.rebootTimer);
		// The NPC list goes with its table, or the next login's first NPC_INFO drops the NPCs it adds.
		assertEquals(0, GameClient.npcCount);
	}

	@Test
	void aLostGameConnectionReconnectsWithHandshake19BackIntoTheGame() throws Exception {
		StandInCache cache = StandInCache.forLoginScreen();
		StandInServer server = new StandInServer(cache, 0);
		server.start();
		Js5MasterIndex master = new Js5MasterIndex(cache.getServed(255, 255));
		Js5[] archives = LoadingStage.setArchiveHolders(new Js5ResourceProvider[master.crcs.length]);
		for (int id = 0; id < archives.length; id++) {
			archives[id].index = new Js5Index(cache.getServed(255, id), master.versions[id], null);
		}
		JagexServer loopback = new JagexServer() {
			@Override
			public java.net.Socket createSocket() throws java.io.IOException {
				return new java.net.Socket(java.net.InetAddress.getLoopbackAddress(), server.getPort());
			}
		};
		loopback.host = "localhost";
		ServerSettings.lobbyServer = loopback;
		GameClient.gameMap = new GameMap(false);
		// The login prints to standard output; it is kept to look for "world reconnect" and put
		// back in finally.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			ClientState.accountName = "alice";
			ClientState.accountPassword = "secret";
			ClientState.resumeOrLogin((byte) 0);
			// One 10-second deadline bounds both waiting loops.
			long deadline = System.currentTimeMillis() + 10000;
			while (CameraScriptOps.isLoadingState() && System.currentTimeMillis() < deadline) {
				LoginState.processLogin();
				Thread.sleep(5);
			}
			assertEquals(0, GameClient.state);

			// The server's end closes; a read fails, and the packet loop hands the loss on as here.
			server.gameSession.out.close();
			// What the packet loop does once a read fails.
			OcclusionBuilder.onConnectionLost(0);
			// State 13 while reconnecting.
			assertEquals(13, GameClient.state);
			while (GameClient.state == 13 && System.currentTimeMillis() < deadline) {
				// As the main loop's tick: the pending login first, then the state's own step.
				if (CameraScriptOps.isLoadingState()) {
					LoginState.processLogin();
				}
				if (GameClient.state == 13) {
					GameStateHandler.tick();
				}
				Thread.sleep(5);
			}
			assertEquals(0, GameClient.state);
			// A reconnect that succeeds sets the login count back to 0.
			assertEquals(0, GameStateHandler.logins);
		} finally {
			System.setOut(out);
			// Run even when an assertion fails, so the connection and server end with the test.
			GameClient.getGameConnetion.disconnect(0);
			server.close();
		}
		assertTrue(printed.toString().contains("world reconnect"), printed.toString());
	}

	@Test
	void aReconnectGivesUpAfterMaxLoginsFailedLoginsOnTheLoginScreen() {
		loginScreenParts();
		ClientState.accountName = "alice";
		ClientState.accountPassword = "secret";
		NpcTypeList.setClientState(0, 0);
		// An empty stream, which the loss then drops.
		GameClient.getGameConnetion.getConnection = new ServerPackets.Bytes(new byte[0]);
		OcclusionBuilder.onConnectionLost(0);
		assertEquals(13, GameClient.state);
		assertNull(GameClient.getGameConnetion.getConnection());

		int logins = 0;
		// The bound is one past MAX_LOGINS, so a reconnect that never gives up ends the loop and
		// fails the count below.
		while (GameClient.state == 13 && logins <= GameStateHandler.MAX_LOGINS) {
			GameStateHandler.tick();
			if (CameraScriptOps.isLoadingState()) {
				// A reconnect login started: a world login (type 0) marked as a reconnect. It fails.
				logins++;
				assertTrue(ClientState.reconnect);
				assertEquals(0, ClientState.type);
				assertEquals(LoginState.STEP_CONNECT, ClientState.retryLimit);
				// Back to STEP_IDLE: the started login ends without connecting.
				ClientState.retryLimit = LoginState.STEP_IDLE;
			}
		}
		assertEquals(GameStateHandler.MAX_LOGINS, logins);
		// After MAX_LOGINS failures the client is on the login screen, marked connection lost, its
		// count back at 0.
		assertEquals(3, GameClient.state);
		assertEquals(LoginState.STATUS_CONNECTION_LOST, ClientState.targetStage);
		assertEquals(0, GameStateHandler.logins);
	}
}

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The login as the login screen submits it (ClientState.resumeOrLogin), run by the client's own
 * login steps (LoginState.processLogin) against the stand-in server over loopback.
 */
class LoginTest {
	StandInServer server;

	@BeforeEach
	void setUp() throws Exception {
		StandInCache cache = StandInCache.forLoginScreen();
		// Port 0 is passed, and the socket factory below asks the server for its port instead of
		// assuming one.
		server = new StandInServer(cache, 0);
		server.start();
		// Group 255 of archive 255 lists a CRC and a version for each archive. Each archive's own
		// index is group id of archive 255, paired with its version from that list.
		Js5MasterIndex master = new Js5MasterIndex(cache.getServed(255, 255));
		Js5[] archives = LoadingStage.setArchiveHolders(new Js5ResourceProvider[master.crcs.length]);
		for (int id = 0; id < archives.length; id++) {
			archives[id].index = new Js5Index(cache.getServed(255, id), master.versions[id], null);
		}
		// Each socket the client opens goes to the loopback address at the server's port, whatever
		// the host string says.
		JagexServer loopback = new JagexServer() {
			@Override
			public Socket createSocket() throws java.io.IOException {
				return new Socket(InetAddress.getLoopbackAddress(), server.getPort());
			}
		};
		loopback.host = "localhost";
		ServerSettings.lobbyServer = loopback;
		GameClient.gameMap = new GameMap(false);
		GameClient.getGameConnetion = new BufferedConnectionContext();
		GameClient.getLobbyConnetion = new BufferedConnectionContext();
		ClientState.connectionContext = GameClient.getGameConnetion;
		ClientState.retryLimit = LoginState.STEP_IDLE;
		NpcTypeList.setClientState(3, 0);
	}

	@AfterEach
	void tearDown() throws Exception {
		GameClient.getGameConnetion.disconnect(0);
		server.close();
	}

	@Test
	void aLoginReachesTheGameStateWithBothKeyStreamsInStep() throws Exception {
		ClientState.accountName = "alice";
		ClientState.accountPassword = "secret";
		ClientState.resumeOrLogin((byte) 0);
		assertEquals(-3, ClientState.targetStage);
		// This one deadline bounds every wait loop in the test. A stuck step then fails on the
		// assertions instead of hanging.
		long deadline = System.currentTimeMillis() + 10000;
		while (CameraScriptOps.isLoadingState() && System.currentTimeMillis() < deadline) {
			LoginState.processLogin();
			Thread.sleep(5);
		}
		assertEquals(0, GameClient.state);
		assertEquals(LoginState.RESPONSE_SUCCESS, ClientState.previousType);
		assertEquals(1, GameClient.localPlayerIndex);

		BufferedConnectionContext connection = GameClient.getGameConnetion;
		// Frames are read in the order sent. skipFrame unmasks each opcode with the incoming key
		// stream, so later frames only decode if every earlier one was consumed.
		assertEquals(ServerProt.REBUILD_NORMAL, skipFrame(connection, deadline));
		assertEquals(ServerProt.IF_OPEN, skipFrame(connection, deadline));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The outgoing packet log is printed to standard output, so it is captured here. The
		// finally block restores the real stream.
		System.setOut(new PrintStream(printed, true));
		try {
			for (int ping = 1; ping <= 2; ping++) {
				server.gameSession.send(ServerProt.PING, new byte[] { 0, 0, 0, (byte) ping, 0, 0, 0, 7 });
				while (!MapDecodeRequest.processPacket(connection, 0) && System.currentTimeMillis() < deadline) {
					Thread.sleep(5);
				}
				assertEquals(ServerProt.PING, connection.lastIncoming);
				// Sends the queued reply. Without it the second ping's reply could never be
				// printed.
				connection.flush(0);
			}
			while (!printed.toString().contains("PING_REPLY (9 bytes) 00 00 00 00 02") && System.currentTimeMillis() < deadline) {
				Thread.sleep(5);
			}
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("PING_REPLY (9 bytes) 00 00 00 00 01"), printed.toString());
		assertTrue(printed.toString().contains("PING_REPLY (9 bytes) 00 00 00 00 02"), printed.toString());
	}

	/**
	 * Reads one server frame's opcode as the packet handler does (unmasked with the incoming key
	 * stream) and skips its payload; returns its packet.
	 */
	static ServerProt skipFrame(BufferedConnectionContext connection, long deadline) throws Exception {
		AbstractSocketStream socket = connection.getConnection();
		SecurePacket buffer = connection.getBuffer;
		while (!socket.available(1, 0) && System.currentTimeMillis() < deadline) {
			Thread.sleep(5);
		}
		socket.read(buffer.data, 0, 1, 0);
		buffer.offset = 0;
		// An extended opcode takes a second byte, which must be in the buffer before readOpcode.
		if (buffer.hasExtendedOpcode()) {
			socket.read(buffer.data, 1, 1, 0);
		}
		ServerProt packet = LogoutHandler.getServerProts()[buffer.readOpcode()];
		int size = packet.size;
		// A negative size means a length prefix of -size bytes. For example, -1 reads one unsigned
		// byte and -2 reads an unsigned short.
		if (size < 0) {
			socket.read(buffer.data, 0, -size, 0);
			buffer.offset = 0;
			size = size == -1 ? buffer.readUnsignedByte() : buffer.readUnsignedShort();
		}
		// The payload overwrites the buffer from offset 0 and is not parsed.
		socket.read(buffer.data, 0, size, 0);
		return packet;
	}

	@Test
	void theLobbyConnectionsLoginEntersTheLobbyState() throws Exception {
		ClientStateUtil.archetypeMeta = new ArchetypeMeta();
		QueueNodeIterator.getLanguage = Language.ENGLISH;
		GameClient.loginName = "alice";
		ClientUtils.lobbyLoginStage = ArchiveLoader.secondaryLoader;
		long deadline = System.currentTimeMillis() + 10000;
		while (ClientUtils.lobbyLoginStage != null && System.currentTimeMillis() < deadline) {
			NodeLoader.processLobbyLogin(0);
			Thread.sleep(5);
		}
		assertEquals(8, GameClient.state);
		assertEquals(LobbyConnectionState.SUCCESS, ClientUtils2.lobbyConnectionState);
		GameClient.getLobbyConnetion.disconnect(0);
	}

	@Test
	void anEmptyPasswordStaysOnTheLoginScreenWithNoConnection() {
		ClientState.accountName = "alice";
		ClientState.accountPassword = "";
		ClientState.resumeOrLogin((byte) 0);
		// An empty password gives stage 3 and state 3, and no socket is opened.
		assertEquals(3, ClientState.targetStage);
		assertEquals(3, GameClient.state);
		assertTrue(!CameraScriptOps.isLoadingState());
		assertNull(GameClient.getGameConnetion.getConnection());
	}
}

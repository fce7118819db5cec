import java.io.IOException;
import java.net.Socket;

/**
 * Keeps the update (JS5) connection up. Each tick the shell calls {@link #process()}: it opens the
 * socket to {@code ServerSettings.activeUpdateServer}, sends the handshake
 * {@code [u8 HANDSHAKE_15.opcode][i32 REVISION]}, waits for the one-byte reply (0 = accepted),
 * hands the stream to {@link #client} and then pumps it. After a refusal or an I/O error it waits
 * a little (one more second per failure in a row, at most five) and connects again, as long as
 * requests are waiting. The stores and archives request through {@link #client}.
 */
public class Js5Connection {
	/** The client revision sent in the update handshake (and in the lobby login). */
	static final int REVISION = 718;
	/** Bytes of the socket stream's ring buffers. */
	static final int STREAM_BUFFER_SIZE = 15000;
	/** How long the handshake reply may take before the attempt counts as failed. */
	static final int HANDSHAKE_TIMEOUT_MS = 30000;

	/** The one update connection; its bytesSent/bytesReceived fields count and mark its errors. */
	static Js5Client client = new Js5Client();
	/** The stream while the handshake reply is awaited, else null. */
	static AbstractSocketStream handshakeStream;
	/**
	 * When the handshake was sent; continueHandshake measures HANDSHAKE_TIMEOUT_MS from here.
	 */
	static long handshakeStartTime;
	/** True from an accepted handshake until the client drops the socket. */
	static boolean connected;
	/** True once any handshake was accepted; before that the connection is opened eagerly. */
	static boolean everConnected;
	/** Failed attempts in a row; sets the wait before the next one. */
	static int failuresInRow;
	/**
	 * No new attempt starts before this time; failed() sets it.
	 */
	static long nextAttemptTime;

	Js5Connection() {
	}

	/**
	 * Creates the server holders from Constants, once at start-up (GameClient.init): the update server on
	 * UPDATE_HOST and the lobby server on LOGIN_HOST, each with BACKUP_LOGIN_HOST to fall back to.
	 */
	static void setupServers() {
		JagexServer updateServer = new JagexServer();
		updateServer.host = Constants.UPDATE_HOST;
		updateServer.fallbackHost = Constants.BACKUP_LOGIN_HOST;
		ServerSettings.updateServer = updateServer;
		// Attempts start on the primary host; failed() switches this holder to its fallback after
		// a failed attempt.
		ServerSettings.activeUpdateServer = updateServer;
		JagexServer lobbyServer = new JagexServer();
		lobbyServer.host = Constants.LOGIN_HOST;
		lobbyServer.fallbackHost = Constants.BACKUP_LOGIN_HOST;
		ServerSettings.lobbyServer = lobbyServer;
	}

	/**
	 * The per-tick step of the update connection: continues a handshake, pumps the client, or
	 * starts a new connection when one is needed and the wait after a failure is over.
	 */
	static void process() {
		long now = ComparisonOperator.currentTimeMonotonic();
		if (handshakeStream != null) {
			continueHandshake(now);
			return;
		}
		if (connected && client.getSocketStream == null) {
			// The client dropped the socket after an I/O error (already counted on its
			// bytesSent) or a long idle time.
			connected = false;
			failed(now, false);
		}
		// pump returns false only while requests wait without a socket.
		boolean idle = client.pump(0);
		// && binds tighter than ||. Before any accepted handshake, a connection opens as soon as
		// the wait is over. After one, it reopens only while requests wait without a socket.
		if (connected || everConnected && idle || now < nextAttemptTime) {
			return;
		}
		startHandshake(now);
	}

	/**
	 * True while the client has an accepted connection.
	 */
	static boolean isConnected() {
		return connected;
	}

	static void startHandshake(long now) {
		AbstractSocketStream stream = null;
		try {
			Socket socket = ServerSettings.activeUpdateServer.createSocket();
			stream = ParticleEmitterRaw.openSocketStream(socket, STREAM_BUFFER_SIZE);
			// 5 bytes: the one-byte opcode and the four-byte revision.
			Packet handshake = new Packet(5);
			handshake.writeByte(HandshakeType.HANDSHAKE_15.opcode);
			handshake.writeInt(REVISION);
			stream.write(handshake.data, 0, handshake.offset, 0);
			handshakeStream = stream;
			handshakeStartTime = now;
		} catch (IOException ioexception) {
			if (stream != null) {
				stream.setTimeout(0);
			}
			failed(now, true);
		}
	}

	static void continueHandshake(long now) {
		try {
			// A value above zero means the reply has arrived. Otherwise only the timeout is
			// checked, and the next tick looks again.
			if (handshakeStream.readByte(0) > 0) {
				byte[] reply = new byte[1];
				handshakeStream.read(reply, 0, 1, 0);
				if (reply[0] == 0) {
					AbstractSocketStream stream = handshakeStream;
					// Cleared before the client takes the stream, so the next process() pumps the
					// client instead of continuing the handshake.
					handshakeStream = null;
					connected = true;
					everConnected = true;
					// A success resets the wait after the next failure to one second.
					failuresInRow = 0;
					client.connect(stream, false, 0);
				} else {
					// Any non-zero reply is a refusal and counts as a failed attempt.
					closeHandshake(now);
				}
			} else if (now - handshakeStartTime > HANDSHAKE_TIMEOUT_MS) {
				closeHandshake(now);
			}
		} catch (IOException ioexception) {
			closeHandshake(now);
		}
	}

	static void closeHandshake(long now) {
		handshakeStream.setTimeout(0);
		// Cleared so that process() can start a new attempt once nextAttemptTime has passed.
		handshakeStream = null;
		failed(now, true);
	}

	/**
	 * Counts a failure and sets the time of the next attempt. A failed connect or handshake
	 * (attemptFailed) also counts on the client's error counter and switches the update server
	 * to its fallback host; a dropped connection was counted by the client already.
	 */
	static void failed(long now, boolean attemptFailed) {
		failuresInRow++;
		if (attemptFailed) {
			client.bytesSent++;
			if (ServerSettings.activeUpdateServer.fallbackHost != null) {
				ServerSettings.activeUpdateServer.switchMode();
			}
		}
		// The first failure in a row waits 1 s, the third 3 s, the fifth and every later one 5 s.
		nextAttemptTime = now + 1000L * Math.min(failuresInRow, 5);
	}
}

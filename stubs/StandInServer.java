// Stand-in for the game's update and login server, which isn't here: a small program on localhost
// at Build.LOCAL's port that lets the client's own code run. It serves the update (JS5) protocol
// from the cache StandInCache builds, prints every message the client sends, and reads server
// packets to send from its standard input. The lobby and world logins are not answered yet.

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Accepts connections and tells them apart by their first byte: the update handshake
 * (HandshakeType.HANDSHAKE_15) leads to the JS5 service; anything else is a login, which is
 * printed and closed for now.
 */
public class StandInServer {
	/** Every block of a JS5 response, its repeated 5-byte header included. */
	static final int BLOCK_SIZE = 102400;

	final StandInCache cache;
	final ServerSocket serverSocket;
	/** The world connection that typed packets go to; none until the logins are served. */
	volatile Socket gameSession;

	StandInServer(StandInCache cache, int port) throws IOException {
		this.cache = cache;
		this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	int getPort() {
		return serverSocket.getLocalPort();
	}

	/** Accepts on a daemon thread, one more daemon thread per connection; returns the accepting thread. */
	Thread start() {
		Thread acceptor = new Thread(() -> {
			while (!serverSocket.isClosed()) {
				try {
					Socket socket = serverSocket.accept();
					Thread connection = new Thread(() -> serve(socket), "stand-in connection " + socket.getPort());
					connection.setDaemon(true);
					connection.start();
				} catch (IOException exception) {
					if (!serverSocket.isClosed()) {
						log("accept failed: " + exception);
					}
				}
			}
		}, "stand-in acceptor");
		acceptor.setDaemon(true);
		acceptor.start();
		return acceptor;
	}

	void close() throws IOException {
		serverSocket.close();
	}

	void serve(Socket socket) {
		String peer = "[" + socket.getPort() + "] ";
		try (socket) {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			OutputStream out = new BufferedOutputStream(socket.getOutputStream());
			int opcode = in.read();
			if (opcode == HandshakeType.HANDSHAKE_15.opcode) {
				byte[] handshake = new byte[5];
				handshake[0] = (byte) opcode;
				in.readFully(handshake, 1, 4);
				Packet packet = new Packet(handshake);
				packet.offset = 1;
				int revision = packet.readInt();
				log(peer + "update handshake (5 bytes) " + hex(handshake) + ", revision " + revision);
				// 0 lets the client on; any other reply makes it close and retry.
				int reply = revision == Js5Connection.REVISION ? 0 : 6;
				out.write(reply);
				out.flush();
				if (reply == 0) {
					serveJs5(peer, in, out);
				}
			} else if (opcode >= 0) {
				log(peer + "login connection, first byte " + opcode + ": logins are not served yet, closing");
			}
		} catch (EOFException exception) {
			// The client closed the connection.
		} catch (IOException exception) {
			log(peer + exception);
		}
		log(peer + "closed");
	}

	/**
	 * Reads the 6-byte messages Js5Client writes: 0/1 = request a group (low/high priority),
	 * 2/3 = logged in/out, 4 = XOR key, 6 = connection heartbeat, 7 = online state. Requests are
	 * answered in order; the others need no answer.
	 */
	void serveJs5(String peer, DataInputStream in, OutputStream out) throws IOException {
		byte xorKey = 0;
		byte[] message = new byte[6];
		while (true) {
			in.readFully(message);
			Packet packet = new Packet(message);
			int opcode = packet.readUnsignedByte();
			int archive = packet.readUnsignedByte();
			int group = packet.readInt();
			String name;
			if (opcode == 0 || opcode == 1) {
				name = "requestGroup " + (opcode == 0 ? "low" : "high") + " priority, archive " + archive + " group " + group;
			} else if (opcode == 2 || opcode == 3) {
				name = opcode == 2 ? "logged in" : "logged out";
			} else if (opcode == 4) {
				name = "xorKey";
			} else if (opcode == 6) {
				name = "sendHeartbeat";
			} else if (opcode == 7) {
				name = "sendOnlineState";
			} else {
				log(peer + "unknown js5 message (6 bytes) " + hex(message) + ", closing");
				return;
			}
			log(peer + name + " (6 bytes) " + hex(message));
			if (opcode == 4) {
				// From here on every byte sent is XORed with the key.
				xorKey = message[1];
			} else if (opcode == 0 || opcode == 1) {
				byte[] container = cache.getServed(archive, group);
				if (container == null) {
					log(peer + "  no group " + group + " in archive " + archive + ": not answered");
				} else {
					sendResponse(out, archive, group, opcode == 0, container, xorKey);
				}
			}
		}
	}

	/**
	 * [u8 archive][i32 group, high bit set for a low-priority request] then the container, cut
	 * into blocks of BLOCK_SIZE bytes that each begin with that 5-byte header.
	 */
	static void sendResponse(OutputStream out, int archive, int group, boolean lowPriority, byte[] container, byte xorKey) throws IOException {
		Packet header = new Packet(5);
		header.writeByte(archive);
		header.writeInt(lowPriority ? group | 0x80000000 : group);
		byte[] block = new byte[BLOCK_SIZE];
		for (int sent = 0; sent < container.length; ) {
			int count = Math.min(BLOCK_SIZE - 5, container.length - sent);
			System.arraycopy(header.data, 0, block, 0, 5);
			System.arraycopy(container, sent, block, 5, count);
			for (int index = 0; index < 5 + count; index++) {
				block[index] ^= xorKey;
			}
			out.write(block, 0, 5 + count);
			sent += count;
		}
		out.flush();
	}

	/**
	 * Reads lines "<server packet name> <payload in hex>"; the name is a ServerProt constant.
	 * Nothing is sent yet: no game session exists before the world login is served.
	 */
	void readCommands(BufferedReader input) throws IOException {
		for (String line; (line = input.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+", 2);
			if (words[0].isEmpty()) {
				continue;
			}
			Field packet;
			try {
				packet = ServerProt.class.getDeclaredField(words[0]);
			} catch (NoSuchFieldException exception) {
				log("no server packet named " + words[0]);
				continue;
			}
			if (packet.getType() != ServerProt.class) {
				log("no server packet named " + words[0]);
			} else if (gameSession == null) {
				log("no game session");
			}
		}
	}

	static String hex(byte[] bytes) {
		StringBuilder text = new StringBuilder();
		for (int index = 0; index < bytes.length; index++) {
			text.append(index == 0 ? "" : " ").append(String.format("%02x", bytes[index]));
		}
		return text.toString();
	}

	static void log(String line) {
		System.out.println(line);
	}

	public static void main(String[] args) throws IOException {
		StandInServer server = new StandInServer(StandInCache.forLoginScreen(), Build.LOCAL.getPort());
		Thread acceptor = server.start();
		log("stand-in server on localhost:" + server.getPort() + "; type \"<server packet> <hex payload>\" to send");
		server.readCommands(new BufferedReader(new java.io.InputStreamReader(System.in)));
		// Without standard input the server goes on serving.
		try {
			acceptor.join();
		} catch (InterruptedException exception) {
			Thread.currentThread().interrupt();
		}
	}
}

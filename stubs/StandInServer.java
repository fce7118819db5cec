// Stand-in for the game's update and login server, which isn't here: a small program on localhost
// at Build.LOCAL's port that lets the client's own code run. It serves the update (JS5) protocol
// from the cache StandInCache builds, answers the world and lobby logins (any name with a password),
// prints every message and packet the client sends, and reads server packets to send from its
// standard input.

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
 * (HandshakeType.HANDSHAKE_15) leads to the JS5 service, a world login (HANDSHAKE_16, or
 * HANDSHAKE_19 for a reconnect) or a lobby login (LOBBY_LOGIN) to a session whose client packets
 * are printed and to which the typed server packets go.
 */
public class StandInServer {
	/** Every block of a JS5 response, its repeated 5-byte header included. */
	static final int BLOCK_SIZE = 102400;

	final StandInCache cache;
	final ServerSocket serverSocket;
	/** The logged-in session that typed packets go to: the last world or lobby login; none before. */
	volatile Session gameSession;

	/** A logged-in connection: its output and the key stream that masks the server's opcodes. */
	static class Session {
		final OutputStream out;
		final ISAACCipher cipher;

		Session(OutputStream out, ISAACCipher cipher) {
			this.out = out;
			this.cipher = cipher;
		}

		/**
		 * One server packet: its opcode masked with the key stream, its length where ServerProt.size
		 * is -1 (a byte) or -2 (a short), then the payload. A payload of another size than a fixed
		 * packet's is refused.
		 */
		synchronized void send(ServerProt packet, byte[] payload) throws IOException {
			if (packet.size >= 0 && payload.length != packet.size || packet.size == -1 && payload.length > 255) {
				throw new IOException("a payload of " + payload.length + " bytes does not fit size " + packet.size);
			}
			SecurePacket frame = new SecurePacket(payload.length + 4);
			frame.setCipher(cipher);
			frame.writeOpcode(packet.id);
			if (packet.size == -1) {
				frame.writeByte(payload.length);
			} else if (packet.size == -2) {
				frame.writeShort(payload.length);
			}
			frame.writeBytes(payload, 0, payload.length);
			out.write(frame.data, 0, frame.offset);
			out.flush();
		}
	}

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
			} else if (opcode == HandshakeType.HANDSHAKE_16.opcode || opcode == HandshakeType.HANDSHAKE_19.opcode) {
				serveWorldLogin(peer, opcode, in, out);
			} else if (opcode == HandshakeType.LOBBY_LOGIN.opcode) {
				serveLobbyLogin(peer, in, out);
			} else if (opcode >= 0) {
				log(peer + "unknown first byte " + opcode + ", closing");
			}
		} catch (EOFException exception) {
			// The client closed the connection.
		} catch (IOException exception) {
			log(peer + exception);
		}
		log(peer + "closed");
	}

	/**
	 * The world login block LoginState.createLoginBlock writes: [u16 length][u16 revision][u8 login
	 * type][u8 16][4 x i32 seed], then, XTEA-encrypted with the seed: [u8 session restore][i64 session
	 * key, or name and password as strings][u8 language][u8 Js5 up][36 x i32 archive CRCs]. Any name
	 * with a non-empty password (or a session restore) gets 2, success, and the account details
	 * [u8 rights 0][u8 members 0][u16 player index 1][u8 level][u16 x][u16 y] (the player's tile in
	 * the stand-in's map square); an empty password gets 3.
	 */
	void serveWorldLogin(String peer, int opcode, DataInputStream in, OutputStream out) throws IOException {
		Packet block = readBlock(in);
		int revision = block.readUnsignedShort();
		int type = block.readUnsignedByte();
		int[] seed = readKeyBlock(block);
		boolean restore = block.readUnsignedByte() == 1;
		String name = "";
		String password = "";
		long sessionKey = 0L;
		if (restore) {
			sessionKey = block.readLong();
		} else {
			name = block.readString();
			password = block.readString();
		}
		int language = block.readUnsignedByte();
		boolean js5Up = block.readUnsignedByte() == 1;
		StringBuilder crcs = new StringBuilder();
		for (int archive = 0; archive < 36; archive++) {
			crcs.append(archive == 0 ? "" : " ").append(String.format("%08x", block.readInt()));
		}
		log(peer + (opcode == HandshakeType.HANDSHAKE_19.opcode ? "world reconnect" : "world login") + " (" + block.data.length + " bytes), revision " + revision
				+ ", type " + type + (restore ? ", session key " + sessionKey : ", name \"" + name + "\", password of " + password.length() + " characters")
				+ ", language " + language + ", js5 " + (js5Up ? "up" : "down"));
		log(peer + "  archive CRCs: " + crcs);
		int response = restore || !password.isEmpty() ? LoginState.RESPONSE_SUCCESS : 3;
		log(peer + "  answered " + response);
		out.write(response);
		if (response != LoginState.RESPONSE_SUCCESS) {
			out.flush();
			return;
		}
		Packet details = new Packet(LoginState.DETAILS_SIZE);
		details.writeByte(0);
		details.writeByte(0);
		details.writeShort(1);
		details.writeByte(0);
		details.writeShort(StandInMap.PLAYER_X);
		details.writeShort(StandInMap.PLAYER_Y);
		out.write(details.data, 0, details.offset);
		out.flush();
		serveSession(peer, in, out, seed, StandInMap.rebuild());
	}

	/**
	 * The lobby login NodeLoader.processLobbyLogin writes: [u16 length][u16 revision][u16 1][u8 16]
	 * [4 x i32 seed], then, encrypted, the name first; the name is printed and the answer is
	 * LobbyConnectionState.SUCCESS.
	 */
	void serveLobbyLogin(String peer, DataInputStream in, OutputStream out) throws IOException {
		Packet block = readBlock(in);
		int revision = block.readUnsignedShort();
		block.readUnsignedShort();
		int[] seed = readKeyBlock(block);
		String name = block.readString();
		log(peer + "lobby login (" + block.data.length + " bytes), revision " + revision + ", name \"" + name + "\"; answered " + LobbyConnectionState.SUCCESS.code);
		out.write(LobbyConnectionState.SUCCESS.code);
		out.flush();
		serveSession(peer, in, out, seed, null);
	}

	/** A login block after its first byte: [u16 length] and that many bytes. */
	static Packet readBlock(DataInputStream in) throws IOException {
		byte[] block = new byte[in.readUnsignedShort()];
		in.readFully(block);
		return new Packet(block);
	}

	/** The key block [u8 16][4 x i32 seed]; the rest of the block is decrypted with the seed. */
	static int[] readKeyBlock(Packet block) throws IOException {
		if (block.readUnsignedByte() != 16) {
			throw new IOException("no key block");
		}
		int[] seed = new int[4];
		for (int index = 0; index < seed.length; index++) {
			seed[index] = block.readInt();
		}
		block.decrypt(seed, block.offset, block.data.length);
		return seed;
	}

	/**
	 * A logged-in connection: the client masks its opcodes with the key stream of the login's seed,
	 * the server with the seed plus 50. Each client packet is printed with its ClientProt name, size
	 * and bytes; typed server packets go to this session until another login replaces it. A world
	 * session starts with the rebuild that places the player in the stand-in's map square and the
	 * game interface that holds the scene.
	 */
	void serveSession(String peer, DataInputStream in, OutputStream out, int[] seed, byte[] rebuild) throws IOException {
		int[] serverSeed = new int[4];
		for (int index = 0; index < 4; index++) {
			serverSeed[index] = seed[index] + 50;
		}
		Session session = new Session(out, new ISAACCipher(serverSeed));
		gameSession = session;
		if (rebuild != null) {
			session.send(ServerProt.REBUILD_NORMAL, rebuild);
			session.send(ServerProt.IF_OPEN, StandInMap.openGameInterface());
			log(peer + "sent REBUILD_NORMAL and IF_OPEN " + StandInMap.GAME_INTERFACE);
		}
		SecurePacket opcode = new SecurePacket(2);
		opcode.setCipher(new ISAACCipher(seed));
		java.util.Map<Integer, String> names = new java.util.HashMap<>();
		java.util.Map<Integer, ClientProt> packets = new java.util.HashMap<>();
		for (Field field : ClientProt.class.getDeclaredFields()) {
			if (field.getType() == ClientProt.class) {
				try {
					ClientProt packet = (ClientProt) field.get(null);
					names.put(packet.id, field.getName());
					packets.put(packet.id, packet);
				} catch (IllegalAccessException exception) {
					throw new IllegalStateException(exception);
				}
			}
		}
		try {
			while (true) {
				opcode.offset = 0;
				opcode.data[0] = (byte) in.readUnsignedByte();
				if (opcode.hasExtendedOpcode()) {
					opcode.data[1] = (byte) in.readUnsignedByte();
				}
				int id = opcode.readOpcode();
				ClientProt packet = packets.get(id);
				if (packet == null) {
					log(peer + "unknown client packet " + id + ", closing");
					return;
				}
				int size = packet.size == -1 ? in.readUnsignedByte() : packet.size == -2 ? in.readUnsignedShort() : packet.size;
				byte[] payload = new byte[size];
				in.readFully(payload);
				log(peer + names.get(id) + " (" + size + " bytes) " + hex(payload));
			}
		} finally {
			if (gameSession == session) {
				gameSession = null;
			}
		}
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
	 * Reads lines "<server packet name> <payload in hex>" (the name a ServerProt constant, the hex
	 * with or without spaces) and sends each packet to the logged-in session.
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
			Session session = gameSession;
			if (packet.getType() != ServerProt.class) {
				log("no server packet named " + words[0]);
			} else if (session == null) {
				log("no game session");
			} else {
				try {
					String digits = words.length > 1 ? words[1].replaceAll("\\s+", "") : "";
					byte[] payload = java.util.HexFormat.of().parseHex(digits);
					ServerProt prot = (ServerProt) packet.get(null);
					session.send(prot, payload);
					log("sent " + words[0] + " (" + payload.length + " bytes)");
				} catch (IllegalArgumentException | IllegalAccessException | IOException exception) {
					log("not sent: " + exception.getMessage());
				}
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

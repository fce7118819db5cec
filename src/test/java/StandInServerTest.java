import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.Socket;

import org.junit.jupiter.api.Test;

/**
 * The client's own update code (Js5Client, the reference table and master table decoders) against
 * the stand-in server over loopback: a font group at high priority and a stored group of three
 * 102400-byte blocks at low priority, with the XOR key on.
 */
class StandInServerTest {

	@Test
	void clientFetchesGroupsThatMatchTheirReferenceTable() throws Exception {
		StandInCache cache = StandInCache.forLoginScreen();
		// 250000 bytes is two full 102400-byte blocks plus 45200, so the group spans three blocks.
		byte[] large = new byte[250000];
		for (int index = 0; index < large.length; index++) {
			// The changing bytes make a block put in the wrong place show up as a mismatch.
			large[index] = (byte) (index * 7);
		}
		cache.putGroup(StandInCache.SPRITES, 100, null, StandInCache.STORED, large);
		cache.build();
		StandInServer server = new StandInServer(cache, 0);
		server.start();
		Js5Client client = new Js5Client();
		try {
			AbstractSocketStream stream = open(server);
			// The key is set after the handshake, which goes out unencoded, and before the first
			// request.
			client.xorKey = 0x5a;
			client.connect(stream, false, 0);

			Js5MasterIndex master = new Js5MasterIndex(fetch(client, 255, 255, 0, true));
			Js5Index index = new Js5Index(fetch(client, 255, StandInCache.SPRITES, 0, true), master.versions[StandInCache.SPRITES], null);
			// The reference table must match the CRC the master table holds for it.
			assertEquals(master.crcs[StandInCache.SPRITES], index.indexCrc);

			Js5FileRequest font = client.requestGroup(StandInCache.SPRITES, StandInCache.P12_FONT, (byte) 2, true);
			Js5FileRequest stored = client.requestGroup(StandInCache.SPRITES, 100, (byte) 2, false);
			for (Js5FileRequest request : new Js5FileRequest[] { font, stored }) {
				byte[] group = await(client, request);
				// The checksum covers all but the group's last two bytes.
				assertEquals(index.crcs[(int) request.quid], GzipDecompressor.checksum(group, group.length - 2));
			}
			assertEquals(256, SpriteDecoder.decodeSprites(ResourceLoader.decompress(font.getData(), (byte) 0)).length);
			assertArrayEquals(large, ResourceLoader.decompress(stored.getData(), (byte) 0));
		} finally {
			// The socket closes before the server in both outcomes, so no test leaves the port
			// open.
			client.closeSocket((byte) 0);
			server.close();
		}
	}

	/**
	 * A connection lost part-way through a response: the client connects again, asks for the
	 * request once more and must not mix what it had received with the new response.
	 */
	@Test
	void aResponseCutOffByAReconnectArrivesWhole() throws Exception {
		StandInCache cache = StandInCache.forLoginScreen();
		byte[] large = new byte[250000];
		for (int index = 0; index < large.length; index++) {
			large[index] = (byte) (index * 3);
		}
		cache.putGroup(StandInCache.SPRITES, 100, null, StandInCache.STORED, large);
		cache.build();
		StandInServer server = new StandInServer(cache, 0);
		server.start();
		Js5Client client = new Js5Client();
		try {
			client.connect(open(server), false, 0);
			Js5FileRequest stored = client.requestGroup(StandInCache.SPRITES, 100, (byte) 2, true);
			long deadline = System.currentTimeMillis() + 10000;
			// The loop stops at the first data, while most of the 250000-byte response is still to
			// come.
			while (stored.data == null && System.currentTimeMillis() < deadline) {
				client.pump(0);
				Thread.sleep(1);
			}
			assertTrue(stored.inProgress);

			// Reconnecting mid-response: what had arrived must be dropped, not joined to the new
			// response.
			client.connect(open(server), false, 0);
			assertArrayEquals(large, ResourceLoader.decompress(await(client, stored), (byte) 0));
		} finally {
			client.closeSocket((byte) 0);
			server.close();
		}
	}

	/** Opens a connection to the server and passes its update handshake. */
	static AbstractSocketStream open(StandInServer server) throws Exception {
		// A 1000-byte read buffer: a pump (at most 100 reads) takes at most about 100,000 bytes, so a
		// response larger than that always spans several pumps.
		AbstractSocketStream stream = ParticleEmitterRaw.openSocketStream(new Socket(InetAddress.getLoopbackAddress(), server.getPort()), 1000);
		Packet handshake = new Packet(5);
		// Five bytes: the opcode, then the four-byte revision.
		handshake.writeByte(HandshakeType.HANDSHAKE_15.opcode);
		handshake.writeInt(Js5Connection.REVISION);
		stream.write(handshake.data, 0, 5, 0);
		long deadline = System.currentTimeMillis() + 10000;
		while (stream.readByte(0) == 0 && System.currentTimeMillis() < deadline) {
			Thread.sleep(1);
		}
		byte[] reply = new byte[1];
		stream.read(reply, 0, 1, 0);
		// Any reply byte other than 0 means the server refused the handshake.
		assertEquals(0, reply[0]);
		return stream;
	}

	static byte[] fetch(Js5Client client, int archive, int group, int extraBytes, boolean urgent) throws InterruptedException {
		return await(client, client.requestGroup(archive, group, (byte) extraBytes, urgent));
	}

	/** Pumps the client as the shell's tick does until the request is in. */
	static byte[] await(Js5Client client, Js5FileRequest request) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		// The deadline ends the wait after 10 s, so an unanswered request fails its assert instead
		// of hanging.
		while (request.inProgress && System.currentTimeMillis() < deadline) {
			client.pump(0);
			Thread.sleep(1);
		}
		return request.getData();
	}
}

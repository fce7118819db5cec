import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Feeds server packets to the client's packet handler (MapDecodeRequest.processPacket) over a game
 * connection whose stream holds just that packet, and takes back the packets the client queued.
 */
class ServerPackets {
	/** A stream that hands out its bytes and takes nothing. */
	static class Bytes extends AbstractSocketStream {
		final byte[] data;
		int position;

		Bytes(byte[] data) {
			this.data = data;
		}

		@Override
		public boolean available(int count, int unused) {
			// True only when count bytes remain, so the handler never reads past the one packet.
			return data.length - position >= count;
		}

		@Override
		public int read(byte[] target, int offset, int count, int unused) {
			System.arraycopy(data, position, target, offset, count);
			position += count;
			return count;
		}

		@Override
		public void write(byte[] source, int offset, int count, int unused) {
		}

		@Override
		public void setTimeout(int unused) {
		}

		@Override
		public void setBufferSize(int unused) {
		}

		@Override
		public int readByte(int unused) {
			return data[position++] & 0xff;
		}
	}

	/** A fresh game connection, without key streams. */
	static void connect() {
		GameClient.getGameConnetion = new BufferedConnectionContext();
	}

	/** Hex digits (spaces allowed) as bytes. */
	static byte[] hex(String digits) {
		digits = digits.replace(" ", "");
		// Two digits a byte; an odd last digit is dropped.
		byte[] bytes = new byte[digits.length() / 2];
		for (int index = 0; index < bytes.length; index++) {
			bytes[index] = (byte) Integer.parseInt(digits.substring(index * 2, index * 2 + 2), 16);
		}
		return bytes;
	}

	/** Sends one packet (its opcode as SecurePacket.readOpcode reads it, its size where it has none of its own, its payload) to the handler. */
	static void receive(ServerProt prot, byte[] payload) throws Exception {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		// Opcodes under 128 take one byte; larger ones two, the high byte plus 128: 300 is 129,
		// 44.
		if (prot.id < 128) {
			frame.write(prot.id);
		} else {
			frame.write((prot.id >> 8) + 128);
			frame.write(prot.id);
		}
		// Size -1 is one length byte, so the payload must be under 256 bytes; -2 is two bytes,
		// big-endian; a fixed size writes none.
		if (prot.size == -1) {
			frame.write(payload.length);
		} else if (prot.size == -2) {
			frame.write(payload.length >> 8);
			frame.write(payload.length);
		}
		frame.write(payload);
		BufferedConnectionContext connection = GameClient.getGameConnetion;
		// A fresh stream each call, so nothing is left over from the packet before.
		connection.getConnection = new Bytes(frame.toByteArray());
		MapDecodeRequest.processPacket(connection, 0);
	}

	static void receive(ServerProt prot, String payload) throws Exception {
		receive(prot, hex(payload));
	}

	/** The packets the client queued since the last call, each as sent (opcode, size, payload). */
	static List<byte[]> sent() {
		List<byte[]> packets = new ArrayList<>();
		BufferedConnectionContext connection = GameClient.getGameConnetion;
		for (OutgoingPacketNode node = (OutgoingPacketNode) connection.getFrames.first(); node != null; node = (OutgoingPacketNode) connection.getFrames.next(0)) {
			// Only packetSize bytes; the buffer can be longer.
			packets.add(java.util.Arrays.copyOf(node.buffer.data, node.packetSize));
		}
		// Cleared, so the next call gives only packets queued after this one.
		connection.clearFrames();
		return packets;
	}

	/** An archive of the stand-in cache, read straight from it. */
	static Js5 archive(StandInCache cache, int id) {
		// The master index is group 255 of archive 255; each archive's index is its group in
		// archive 255.
		Js5MasterIndex master = new Js5MasterIndex(cache.getServed(255, 255));
		Js5Index index = new Js5Index(cache.getServed(255, id), master.versions[id], null);
		return new Js5(new ResourceProvider() {
			@Override
			byte[] getGroupData(int group, byte unused) {
				return cache.getServed(id, group);
			}

			@Override
			int getGroupRequestSize(int group, byte unused) {
				return 100;
			}

			@Override
			Js5Index getIndex(int unused) {
				return index;
			}

			// Nothing to request: getGroupData reads straight from the cache.
			@Override
			void requestGroupId(int group, byte unused) {
			}
		});
	}

	/** The chat text codec and the quick-chat phrases and clan variable types of the stand-in cache. */
	static void loadChatData() {
		StandInCache cache = new StandInCache();
		StandInSocial.putGroups(cache);
		cache.build();
		StringCodec.load(archive(cache, StandInSocial.CODEC_ARCHIVE));
		Js5 quickChat = archive(cache, StandInSocial.QUICKCHAT_ARCHIVE);
		Static.quickChatPhraseTypes = new NodeLoader2(Language.DEFAULT, quickChat, quickChat, new NameResolver());
		VarpType.varClanTypeList = new VarClanTypeList(ConfigContext.GAME, Language.DEFAULT, archive(cache, StandInCache.CONFIG));
	}
}

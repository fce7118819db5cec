/*
 * Loads sound samples from two archives and caches them by a key built from group and file, and
 * also runs the lobby login handshake, a script op, a list of three ops and a frame-rate setting.
 * getSprite decodes a whole group from the main archive through loadCachedSprite. loadSprite
 * streams from the second archive through loadPartialSprite, which keeps half-decoded nodes in
 * pendingCache between calls. Both share cache and an optional one-element byte budget.
 * processLobbyLogin is meant to be called each tick: one stage sends the handshake and the next
 * waits for a one-byte reply.
 */
import java.io.IOException;

public class NodeLoader {
	Js5 archive;
	NodeHashTable cache;
	Js5 secondaryArchive;
	NodeHashTable pendingCache = new NodeHashTable(256);

	public SoundSample getSprite(int fileId, int[] budget, byte ignored) {
		// an archive with a single group is indexed by file, otherwise by group
		if (archive.getGroupCount() == 1) {
			return loadCachedSprite(0, fileId, budget, 1165869605);
		} else if (archive.getLastFileId(fileId) == 1) {
			// Otherwise the id is used as a group with file 0 when getLastFileId returns 1; any
			// other result throws.
			return loadCachedSprite(fileId, 0, budget, 1570170770);
		} else {
			throw new RuntimeException();
		}
	}

	public NodeLoader(Js5 archive, Js5 readOnly) {
		cache = new NodeHashTable(256);
		this.archive = archive;
		secondaryArchive = readOnly;
	}

	SoundSample loadCachedSprite(int group, int file, int[] budget, int ignored) {
		// Shifts bind before &, ^ before |: group 1, file 2 gives (2 ^ 16) | 65536 = 65554, and
		// group 0 gives just the file id.
		long key = file ^ (group << 4 & 0xffff | group >>> 12) | group << 16;
		SoundSample sprite = (SoundSample) cache.get(key);
		if (sprite != null) {
			return sprite;
		} else if (budget != null && budget[0] <= 0) {
			return null;
		} else {
			SoundGroup sg = SoundGroup.load(archive, group, file);
			if (null == sg) {
				return null;
			} else {
				sprite = sg.toSample();
				cache.put(sprite, key);
				if (budget != null) {
					// Only fresh loads are charged, so budget[0] can end below zero after one
					// large sample.
					budget[0] -= sprite.data.length;
				}
				return sprite;
			}
		}
	}

	public SoundSample loadSprite(int group, int[] budget, byte ignored) {
		if (secondaryArchive.getGroupCount() == 1) {
			return loadPartialSprite(0, group, budget, (byte) 123);
		} else if (secondaryArchive.getLastFileId(group) == 1) {
			return loadPartialSprite(group, 0, budget, (byte) 68);
		} else {
			throw new RuntimeException();
		}
	}

	SoundSample loadPartialSprite(int group, int file, int[] budget, byte b) {
		// bit 32 keeps these keys apart from the ones of loadCachedSprite
		long key = (file ^ (group << 4 & 0xffff | group >>> 12) | group << 16) ^ 0x100000000L;
		SoundSample sprite = (SoundSample) cache.get(key);
		if (sprite != null) {
			return sprite;
		} else if (budget != null && budget[0] <= 0) {
			return null;
		} else {
			// A node that could not finish decoding stays in pendingCache, so the next call
			// resumes it instead of reloading.
			StreamedSound cacheNode = (StreamedSound) pendingCache.get(key);
			if (null == cacheNode) {
				cacheNode = StreamedSound.load(secondaryArchive, group, file);
				if (null == cacheNode) {
					return null;
				}
				pendingCache.put(cacheNode, key);
			}
			// A null result means the node is not finished yet; it stays pending and the caller
			// gets null for now.
			sprite = cacheNode.decode(budget);
			if (sprite == null) {
				return null;
			} else {
				// Once decoded, the node is unlinked and the sample is stored in cache under the
				// same key.
				cacheNode.unlink();
				cache.put(sprite, key);
				return sprite;
			}
		}
	}

	static void pushLoggedIn(ScriptState state, byte b) {
		// Writes 1 or 0 at the old intOffset and then advances it by one.
		state.intStack[++state.intOffset - 1] = LoginStates.isLoggedIn(GameClient.state, -2107210966) ? 1 : 0;
	}

	static ComponentScriptOps[] getTypes() {
		return new ComponentScriptOps[] { ComponentScriptOps.stateA, ComponentScriptOps.stateB,
				ComponentScriptOps.stateC };
	}

	static void processLobbyLogin(int i) {
		if (ClientUtils.lobbyLoginStage != null) {
			try {
				int threshold;
				// The allowed tick count is 250 while lastUpdateTime is 0, otherwise 2000; the
				// count grows by one on each call.
				if (ClientUtils2.lastUpdateTime == 0) {
					threshold = 250;
				} else {
					threshold = 2000;
				}
				++ClientUtils2.pendingRequestCount;
				if (ClientUtils2.pendingRequestCount > threshold) {
					ComponentScriptRunner.handleLobbyFailure(670326764);
				}
				// Connect-and-send stage: opens the socket with a 15000 timeout, writes the
				// handshake, then moves to the reply stage.
				if (ClientUtils.lobbyLoginStage == ArchiveLoader.secondaryLoader) {
					GameClient.getLobbyConnetion.attach(ParticleEmitterRaw.openSocketStream(ServerSettings.lobbyServer.createSocket(), 15000),
							ServerSettings.lobbyServer.host);
					GameClient.getLobbyConnetion.clearFrames();
					OutgoingPacketNode node = AbstactKeyboard.createPacketNode(-1544640098);
					node.buffer.writeByte(HandshakeType.LOBBY_LOGIN.opcode);
					node.buffer.writeShort(0);
					// sizeStart marks the end of the zero-short placeholder, so the length passed
					// later counts only the bytes after it.
					int sizeStart = node.buffer.offset;
					node.buffer.writeShort(718);
					node.buffer.writeShort(1);
					// The returned seed is kept because it both encrypts this block and later
					// seeds the ciphers.
					ClientUtils2.isaacSeed = KeyGenerator.writeKeyBlock(node, (byte) 1);
					int encryptStart = node.buffer.offset;
					node.buffer.writeString(GameClient.loginName);
					node.buffer.writeShort(GameClient.loginSettings);
					node.buffer.writeLong(GameClient.loginSessionId);
					node.buffer.writeByte(QueueNodeIterator.getLanguage.getId(-2057227288));
					node.buffer.writeByte(ClientMode.current.id);
					HeaderReader.readFileHeader(node.buffer, 796573404);
					String string = GameClient.loginToken;
					node.buffer.writeByte(null == string ? 0 : 1);
					if (string != null) {
						node.buffer.writeString(string);
					}
					ClientStateUtil.archetypeMeta.write(node.buffer, 1707137842);
					// Skips 7 bytes before encrypting, so they fall inside the encrypted range
					// from encryptStart to the new offset.
					node.buffer.offset += 7;
					node.buffer.encrypt(ClientUtils2.isaacSeed, encryptStart, node.buffer.offset, -2146722758);
					node.buffer.writeLengthShort(node.buffer.offset - sizeStart);
					GameClient.getLobbyConnetion.queuePacket(node);
					GameClient.getLobbyConnetion.flush(316134576);
					ClientUtils.lobbyLoginStage = ArchiveLoader.primaryLoader;
				}
				// Reply stage: does nothing until one byte is available, then maps it to a
				// LobbyConnectionState by id.
				if (ArchiveLoader.primaryLoader == ClientUtils.lobbyLoginStage
						&& GameClient.getLobbyConnetion.getConnection().available(1, -1772454328)) {
					GameClient.getLobbyConnetion.getConnection().read(GameClient.getLobbyConnetion.getBuffer.data, 0,
							1, 749655138);
					ClientUtils2.lobbyConnectionState = ((LobbyConnectionState) IntHashTable.findById(
							ScriptState.getLobbyStates((short) 255), GameClient.getLobbyConnetion.getBuffer.data[0] & 0xff,
							(byte) 41));
					if (ClientUtils2.lobbyConnectionState == LobbyConnectionState.SUCCESS) {
						GameClient.getLobbyConnetion.isaacCipher = new ISAACCipher(ClientUtils2.isaacSeed);
						int[] is = new int[4];
						for (int i_21_ = 0; i_21_ < 4; i_21_++) {
							// The incoming key is each seed word plus 50; seed {10,20,30,40} gives
							// {60,70,80,90}.
							is[i_21_] = ClientUtils2.isaacSeed[i_21_] + 50;
						}
						GameClient.getLobbyConnetion.inCipher = new ISAACCipher(is);
						new ISAACCipher(is);
						GameClient.getLobbyConnetion.getBuffer.setCipher(GameClient.getLobbyConnetion.inCipher);
						NpcTypeList.setClientState(8, -1310191703);
						GameClient.getLobbyConnetion.clearFrames();
						// Buffer offset, recent packets and packet size are cleared so the stream
						// starts with the new cipher.
						GameClient.getLobbyConnetion.getBuffer.offset = 0;
						GameClient.getLobbyConnetion.lastIncoming = null;
						GameClient.getLobbyConnetion.secondLastIncoming = null;
						GameClient.getLobbyConnetion.thirdLastIncoming = null;
						GameClient.getLobbyConnetion.packetSize = 0;
					} else {
						GameClient.getLobbyConnetion.disconnect(-2144010625);
					}
					GameClient.getLobbyConnetion.current = null;
					// Success or not, clearing the stage ends the handshake; later calls do
					// nothing until a stage is set again.
					ClientUtils.lobbyLoginStage = null;
				}
			} catch (IOException exception) {
				ComponentScriptRunner.handleLobbyFailure(1035878333);
			}
		}
	}

	static void setFrameRate(int i) {
		// More than one processor sets the frame-rate option to 4, otherwise to 2.
		if (GameShell.processorCount > 1) {
			EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.frameRateOption, 4);
		} else {
			EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.frameRateOption, 2);
		}
	}
}

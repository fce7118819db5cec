/*
 * Reads server frames off a buffered connection and applies each one to client-wide static state,
 * and carries region payloads for later map decoding. processPacket moves one frame through three
 * stages: an opcode of one or two bytes, an optional one- or two-byte length, then the payload.
 * `connection.current` and `connection.packetSize` keep their values when bytes are missing, so
 * the next call resumes at the same stage. Once a payload is complete, the code compares `current`
 * against `ServerProt` constants in a long chain. The matching handler reads its fields in exact
 * wire order, updates shared client state, clears `current` and returns. MapDecodeRequest objects
 * are built only by the two rebuild handlers, which give each one a private copy of the region
 * bytes.
 */
import java.io.IOException;

/**
 * Pairs a region type with its own packet of region bytes, so a map decode can be queued to the
 * session or run at once by the game map after the connection buffer has moved on to other frames.
 */
public class MapDecodeRequest {

	//fields
	RegionType regionType;
	/**
	 * The rebuild handlers pass a SecurePacket sized to the frame and filled by
	 * `System.arraycopy`, so this buffer is separate from the connection's receive buffer.
	 */
	SecurePacket packet;
	static int[] cachedValues;

	//methods
	public MapDecodeRequest(RegionType regionType, SecurePacket bitbuf) {
		// Stores both arguments as given; the decode step that consumes them is chosen by the
		// rebuild handler that builds this request.
		this.regionType = regionType;
		packet = bitbuf;
	}

	/**
	 * Pops one component id from the script's int stack; the offset is decremented before the
	 * read, so the top entry is taken. It passes the component and its parent widget to the text
	 * operation. The widget index is the id's high 16 bits: id `0x00C80005` selects widget cache
	 * entry 200.
	 */
	static void runComponentOp(ScriptState scriptState) {
		int i = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(i, 518527436);
		Widget widget = Component.getWidgetCache[i >> 16];
		Direction.setTextOp(component, widget, scriptState, (byte) 0);
	}

	/**
	 * Fetches or creates the lookup node in group 16 for `nodeKey`, submits it, and only then
	 * stores the type. IF_SETNODETYPE calls it with the key and value it decodes.
	 */
	static void queueTypedNode(int nodeKey, int nodeType) {
		TypedKeyNode node = NodeLookup.getOrCreate(16, nodeKey);
		node.submit();
		node.type = nodeType;
	}

	/**
	 * Handles at most one frame per call. It returns false when there is no socket, or when the
	 * opcode, size or payload bytes have not all arrived; the connection fields keep the stage so
	 * the next call carries on. After a frame is handled it returns true. The exceptions are
	 * cutscene, both rebuilds, logout, full logout, reconnect and stop-reading, which return false
	 * after their work. The second parameter is not read.
	 */
	static boolean processPacket(BufferedConnectionContext connection, int unused) throws IOException {

		AbstractSocketStream socketStream = connection.getConnection();
		SecurePacket buffer = connection.getBuffer;

		// Without a socket nothing is read, and `current`, `packetSize` and the flags keep their
		// values for a later call.
		if (socketStream == null) {
			return false;
		}

		//check current
		if (connection.current == null) {

			//read pending opcode byte
			if (connection.awaitingOpcode) {
				// `awaitingOpcode` is cleared only after the first opcode byte sits in `data[0]`.
				// If the optional second byte is late, the next call skips this read and reuses
				// the stored first byte.
				if (!socketStream.available(1, -1728632880)) {
					return false;
				}
				// The first opcode byte is stored at index 0 because `readOpcode` decodes from
				// offset 0 after the reset below.
				socketStream.read(connection.getBuffer.data, 0, 1, 191048360);
				connection.bytesRead++;
				// Every completed read in this method adds its length to `bytesRead` and zeroes
				// `idleTicks`, so both counters follow the real traffic.
				connection.idleTicks = 0;
				connection.awaitingOpcode = false;
			}

			//set offset
			buffer.offset = 0;

			// `hasExtendedOpcode` looks at the stored first byte. When it reports a second byte,
			// that byte is read into `data[1]` before decoding, and the method waits here if it
			// has not arrived yet.
			if (buffer.hasExtendedOpcode()) {

				//check available
				if (!socketStream.available(1, -1994967802)) {
					return false;
				}

				//populate buffer
				socketStream.read(connection.getBuffer.data, 1, 1, 1169993867);
				connection.bytesRead++;
				connection.idleTicks = 0;
			}

			// Reset before decoding so the following frame begins with a fresh first-byte read.
			// From this point `current` alone marks that a frame is in progress.
			connection.awaitingOpcode = true;

			//find current OpCode
			ServerProt[] incomingFrameMetas = LogoutHandler.getServerProts();

			// The opcode is decoded from the one or two stored bytes starting at offset 0 and
			// indexes the `ServerProt` table.
			int frameId = buffer.readOpcode();

			// An id outside the table cannot be dispatched, so the method throws. The message
			// holds the id and the buffer offset reached while decoding it.
			if (frameId < 0 || frameId >= incomingFrameMetas.length) {
				throw new IOException(frameId + " " + buffer.offset);
			}

			// `current` stays non-null until a handler clears it. A later call made while size or
			// payload bytes are missing therefore skips the opcode block and continues below. The
			// table entry's `size` becomes the expected length, with -1 and -2 standing for length
			// prefixes.
			connection.current = incomingFrameMetas[frameId];

			//set expected size
			connection.packetSize = connection.current.size;
		}

		//read one byte size
		if (-1 == connection.packetSize) {

			//check available
			if (!socketStream.available(1, -1934886701)) {
				return false;
			}

			//read size
			socketStream.read(buffer.data, 0, 1, 1230488464);
			// The `& 0xff` mask turns the signed byte into 0..255, so a stored byte of -56 gives a
			// size of 200. `packetSize` is now non-negative, so the two-byte branch is skipped and
			// a later call waiting on the payload does not read the size again.
			connection.packetSize = buffer.data[0] & 0xff;
			connection.bytesRead++;
			connection.idleTicks = 0;
		}

		//read two byte size
		if (connection.packetSize == -2) {

			//check available
			if (!socketStream.available(2, -2083369915)) {
				// A `packetSize` of -2 means the length follows as two bytes, which the method
				// waits for together.
				return false;
			}

			//populate buffer
			socketStream.read(buffer.data, 0, 2, 1876040017);

			//set size
			buffer.offset = 0;
			// The offset is reset because `readUnsignedShort` reads at the current offset, and the
			// two size bytes were just placed at indexes 0 and 1.
			connection.packetSize = buffer.readUnsignedShort();
			connection.bytesRead += 2;
			connection.idleTicks = 0;
		}

		//read actual packet
		if (connection.packetSize > 0) {
			//makes sure the stream has the required length of bytes available
			if (!socketStream.available(connection.packetSize, -1858097525)) {
				// The whole payload must be buffered before any field is decoded, so handlers read
				// their fields without checking availability. A partial payload leaves `current`
				// and `packetSize` set for the next call.
				return false;
			}

			//prepare the buffer for the upcoming data & populate
			buffer.offset = 0;
			// The payload overwrites the opcode and size bytes from index 0, so every handler
			// decodes from offset 0 up to `packetSize`. A zero-length frame skips this read.
			socketStream.read(buffer.data, 0, connection.packetSize, 358687021);

			//keeping track of the size of the packet we're processing
			connection.bytesRead += connection.packetSize;

			//reset idle counter
			connection.idleTicks = 0;
		}

		//process ServerProt
		connection.thirdLastIncoming = connection.secondLastIncoming;
		// Shifts the last three handled opcodes along one place. The error report for an
		// unrecognised frame at the end prints them with the size.
		connection.secondLastIncoming = connection.lastIncoming;
		connection.lastIncoming = connection.current;

		// Passes the one string to `FrameLimiter` and finishes the frame.
		if (connection.current == ServerProt.STRING_NOTICE) {
			FrameLimiter.handleString(buffer.readString(), 757405124);
			connection.current = null;
			return true;
		}

		if (ServerProt.MESSAGE_QUICKCHAT_CLANCHANNEL == connection.current) {

			// The first byte picks the primary (affined) channel when it is 1, and the guest
			// channel for any other value.
			boolean primary = buffer.readUnsignedByte() == 1;
			String text = buffer.readString();
			long senderHigh = buffer.readUnsignedShort();
			long senderLow = buffer.readUnsignedTriByte();
			int msgType = buffer.readUnsignedByte();
			int msgId = buffer.readUnsignedShort();
			// The sender key combines the 16-bit high part shifted into the upper word with the
			// 24-bit low part. High 1 and low 5 give 4294967301.
			long uniqueKey = senderLow + (senderHigh << 32);

			boolean duplicate = false;
			Object placeholder = null;

			ClanChannel clanChannel;
			if (primary) {
				clanChannel = FontSpecification.affinedClanChannel;
			} else {
				clanChannel = ClanChannelHolder.guestClanChannel;
			}

			//skip duplicates and ignored senders
			if (clanChannel != null) {
				// `recentMessageIds` is a ring of 100 keys shared by every chat handler that
				// checks duplicates, so a repeat from any of those sources drops this message.
				for (int index = 0; index < 100; index++) {
					if (GameClient.recentMessageIds[index] == uniqueKey) {
						duplicate = true;
						break;
					}
				}

				// Only message types 0 and 1 go through the name filter on the sender text.
				if (msgType <= 1 && ModeFlag2.containsName(text, -301115319)) {
					duplicate = true;
				}
			} else {
				// With no channel of the chosen kind, the message is dropped, because the display
				// call below needs the channel's name.
				duplicate = true;
			}

			if (!duplicate) {
				// The key goes into the ring at the current index, which wraps at 100: index 99
				// advances to 0 and the oldest key there is overwritten.
				GameClient.recentMessageIds[GameClient.recentMessageIndex] = uniqueKey;
				GameClient.recentMessageIndex = (1 + GameClient.recentMessageIndex) % 100;

				// The quick-chat phrase is decoded only for accepted messages. A dropped message
				// leaves its phrase bytes unread, and the next frame overwrites the buffer from
				// index 0.
				String formatted = Static.quickChatPhraseTypes.list(msgId, -1689629649).decodeMessage(buffer, -895062850);

				// Primary channel messages are shown with type 42, guest channel messages with 45.
				int type = primary ? 42 : 45;

				// Icon rule: types 2 and 3 prefix both names with icon tag 1, type 1 with tag 0.
				// Any other nonzero type puts its own tag on the first name and tag 0 on the
				// second, and type 0 adds no tag.
				if (2 == msgType || msgType == 3) {
					ObjStackList.shiftRecentMessages(type, 0, ChatIcons.getIconTag(1) + text, ChatIcons.getIconTag(1) + text, text, formatted, clanChannel.name, msgId, -1270850883);
				} else if (msgType == 1) {
					ObjStackList.shiftRecentMessages(type, 0, ChatIcons.getIconTag(0) + text, ChatIcons.getIconTag(0) + text, text, formatted, clanChannel.name, msgId, 477645701);
				} else if (msgType != 0) {
					ObjStackList.shiftRecentMessages(type, 0, ChatIcons.getIconTag(msgType) + text, ChatIcons.getIconTag(0) + text, text, formatted, clanChannel.name, msgId, 477645701);
				} else {
					ObjStackList.shiftRecentMessages(type, 0, text, text, text, formatted, clanChannel.name, msgId, -1567854297);
				}
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.UPDATE_FRIENDCHAT_CHANNEL_FULL) {

			// Stamps the update tick before any early return, so listeners see a change even when
			// the channel is cleared.
			GameClient.friendChatUpdateTick = GameClient.cycle;

			// An empty payload means no channel. Owner, name, member count and the member array
			// are all cleared.
			if (connection.packetSize == 0) {
				GameClient.friendChatOwner = null;
				GameClient.friendChatName = null;
				ScriptClockOps.friendChatCount = 0;
				SocketProvider.friendChatMembers = null;
				connection.current = null;
				return true;
			}

			GameClient.friendChatName = buffer.readString();
			// When the flag byte is 1, an extra string follows; it is read only to advance past
			// it.
			boolean flag = buffer.readUnsignedByte() == 1;

			if (flag) {
				buffer.readString();
			}

			long ownerKey = buffer.readLong();

			// The owner arrives as a base-37 packed long and is stored as a decoded name.
			GameClient.friendChatOwner = AbstactKeyboard.decodeBase37Name(ownerKey);
			FrameRenderBuffer.frameFlag = buffer.readByte();

			int memberCount = buffer.readUnsignedByte();

			// A member count of 255 ends the frame after name, owner and frame flag are stored,
			// and leaves the previous member array and count untouched.
			if (255 == memberCount) {
				connection.current = null;
				return true;
			}

			// The list holds at most 100 entries. A count of 120 stores 100 members and leaves the
			// rest of the payload unread.
			WidgetArchives[] widgetArchives = new WidgetArchives[100];
			ScriptClockOps.friendChatCount = Math.min(memberCount, widgetArchives.length);

			//read members
			for (int memberIndex = 0; memberIndex < ScriptClockOps.friendChatCount; memberIndex++) {
				widgetArchives[memberIndex] = new WidgetArchives();
				widgetArchives[memberIndex].name = buffer.readString();
				// A flag of 1 means a separate display name follows; otherwise the display name
				// repeats the login name.
				flag = buffer.readUnsignedByte() == 1;
				if (flag) {
					widgetArchives[memberIndex].displayName = buffer.readString();
				} else {
					widgetArchives[memberIndex].displayName = widgetArchives[memberIndex].name;
				}
				// The normalised display name is the sort key used both here and by the
				// single-user handler, so both sort the same way.
				widgetArchives[memberIndex].sortKey = Js5Index.normalizeName(widgetArchives[memberIndex].displayName);
				widgetArchives[memberIndex].world = buffer.readUnsignedShort();
				widgetArchives[memberIndex].rank = buffer.readByte();
				widgetArchives[memberIndex].worldName = buffer.readString();
				// When an entry's display name equals the local player's name, its rank becomes
				// the local friend-chat rank.
				if (widgetArchives[memberIndex].displayName.equals(LocalPlayerHolder.getMyPlayer.getName)) {
					LocalState.friendChatRank = widgetArchives[memberIndex].rank;
				}
			}

			//sort
			boolean sorted = false;
			// Bubble sort on the sort key. Each pass moves the largest remaining key to the end
			// and shortens the range by one, and a pass with no swap ends the loop early. For keys
			// c, a, b the first pass gives a, b, c and the second pass confirms it.
			int remaining = ScriptClockOps.friendChatCount;

			while (remaining > 0) {
				sorted = true;
				remaining--;

				for (int pos = 0; pos < remaining; pos++) {
					if (widgetArchives[pos].sortKey.compareTo(widgetArchives[pos + 1].sortKey) > 0) {
						WidgetArchives swap = widgetArchives[pos];
						widgetArchives[pos] = widgetArchives[pos + 1];
						widgetArchives[1 + pos] = swap;
						sorted = false;
					}
				}

				if (sorted) {
					break;
				}
			}

			// The sorted array replaces the previous member array in one assignment, after all
			// entries are filled.
			SocketProvider.friendChatMembers = widgetArchives;
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.UPDATE_ZONE_PARTIAL_FOLLOWS) {
			// Zone coordinates arrive as 8-tile chunk indexes and are stored in tiles by shifting
			// left 3, so chunk 5 becomes 40. The Y byte uses the 128 encoding and the X byte is
			// plain.
			LocalState.zoneY = buffer.readByte128() << 3;
			Static.zoneX = buffer.readByte() << 3;
			ProgressReset.zonePlane = buffer.readUnsigned128Byte();
			connection.current = null;
			return true;
		}

		if (ServerProt.IF_SETVALUE == connection.current) {

			// The key is read first, then a little-endian low half and a 128-encoded high half.
			int lowKey = buffer.readLEInt();
			int lowPart = buffer.readUnsignedShortLE();
			int highPart = buffer.readUnsignedShort128();

			Static.acknowledgeUpdate();
			// The two halves are joined into one int: high 1 and low 2 give `(1 << 16) + 2` =
			// 65538.
			BufferedConnectionContext.setTypeNode(lowKey, (highPart << 16) + lowPart);

			connection.current = null;
			return true;
		}

		if (ServerProt.CUTSCENE == connection.current) {
			int cutsceneId = buffer.readUnsignedShort();
			// The stage, id and flag are set before the archive request, the scene clear and the
			// drag cancel that follow.
			GameClient.cutsceneStage = 1;
			GameClient.cutsceneId = cutsceneId;
			GameClient.cutsceneFlag = true;

			VarnBitTypeList.sharedArchive.request(GameClient.cutsceneId, -285310238);

			SceneEntity.clearScene();
			DragHandler.cancelDrag(-770374064);

			int pointCount = buffer.readUnsignedShort();
			// Each cutscene point has four ints read in order, so a count of 3 consumes 48 bytes.
			ClientActions.cutscenePoints = new int[pointCount][4];

			for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
				for (int component = 0; component < 4; component++) {
					ClientActions.cutscenePoints[pointIndex][component] = buffer.readInt();
				}
			}

			int dataLength = buffer.readUnsignedByte();
			// `dataLength` trailing bytes are copied into a new shared packet that outlives this
			// frame's buffer.
			NodeLookup.sharedPacket = new Packet(dataLength);
			NodeLookup.sharedPacket.writeBytes(buffer.data, buffer.offset, dataLength);
			// `writeBytes` takes bytes straight from the backing array, so the read offset is
			// advanced by hand to keep it in line with the data consumed.
			buffer.offset += dataLength;

			connection.current = null;
			// The cutscene frame returns false after it is applied.
			return false;
		}

		if (ServerProt.IF_SETEVENTS_INDEX == connection.current) {

			int slotEnd = buffer.readUnsignedShortLE128();
			int rangeEnd = buffer.readUnsignedShort();

			// 65535 stands for -1, the slot that addresses the component itself rather than one of
			// its child slots.
			if (rangeEnd == 65535) {
				rangeEnd = -1;
			}

			int rangeKey = buffer.readIntV1();
			int rangeStart = buffer.readUnsignedShort128();

			if (rangeStart == 65535) {
				rangeStart = -1;
			}

			Static.acknowledgeUpdate();

			// The range is inclusive. When both ends are -1 the loop runs once, for the
			// component's own entry.
			for (int slot = rangeStart; slot <= rangeEnd; slot++) {

				// The key puts the component id in the upper 32 bits and the slot in the lower
				// bits. Slot -1 adds -1, so it is one less than the key of slot 0.
				long key = slot + ((long) rangeKey << 32);
				ComponentFlagsNode events = (ComponentFlagsNode) GameClient.componentEvents.get(key);
				ComponentFlagsNode newEvents;

				// A new entry for slot -1 copies the component's default event flags, and a new
				// child slot starts with flags 0. An existing entry keeps its flags and is
				// unlinked before its replacement is stored.
				if (events == null) {
					if (slot == -1) {
						newEvents = new ComponentFlagsNode(VarpType.getComponentById(rangeKey, -1222546931).events.flags, slotEnd);
					} else {
						newEvents = new ComponentFlagsNode(0, slotEnd);
					}
				} else {
					// Only the second value changes here. IF_SETEVENTS below does the opposite: it
					// sets the flags and keeps this value.
					newEvents = new ComponentFlagsNode(events.flags, slotEnd);
					events.unlink();
				}

				GameClient.componentEvents.put(newEvents, key);
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.HINT_ARROW == connection.current) {

			int hintByte = buffer.readUnsignedByte();
			// The top three bits pick one of eight arrow slots and the low five bits give the
			// type. Byte 69 (`0x45`) gives slot 2 and type 5.
			int hintSlot = hintByte >> 5;
			int hintType = hintByte & 0x1f;

			// Type 0 clears the slot; no further fields are read.
			if (hintType == 0) {
				GameClient.getHintArrows[hintSlot] = null;
				connection.current = null;
				return true;
			}

			HintArrow hintarrow = new HintArrow();
			hintarrow.getType = hintType;
			hintarrow.hintOffsetY = buffer.readUnsignedByte();

			// When the sprite index is out of range, nothing is stored and the rest of the payload
			// is left unread.
			if (hintarrow.hintOffsetY >= 0 && hintarrow.hintOffsetY < StaticMedia.hint_headicons_sprites.length) {
				// Types 1 and 10 carry a target id and a height, followed by 4 bytes that are
				// skipped.
				if (1 == hintarrow.getType || 10 == hintarrow.getType) {
					hintarrow.getTargetId = buffer.readUnsignedShort();
					hintarrow.extentY = buffer.readUnsignedShort();
					buffer.offset += 4;
				} else if (hintarrow.getType >= 2 && hintarrow.getType <= 6) {
					if (hintarrow.getType == 2) {
						hintarrow.getX = 256;
						hintarrow.getY = 256;
					}

					if (hintarrow.getType == 3) {
						hintarrow.getX = 0;
						hintarrow.getY = 256;
					}

					if (hintarrow.getType == 4) {
						hintarrow.getX = 512;
						hintarrow.getY = 256;
					}

					if (hintarrow.getType == 5) {
						hintarrow.getX = 256;
						hintarrow.getY = 0;
					}

					if (6 == hintarrow.getType) {
						hintarrow.getX = 256;
						hintarrow.getY = 512;
					}

					hintarrow.getType = 2;
					hintarrow.hintOffsetX = buffer.readUnsignedByte();

					CoordGrid base = GameClient.gameMap.getBase();
					// The subtraction runs before the shift. The tile offset from the map base is
					// scaled to 512 units and added to the in-tile offset: coordinate 3205 with
					// base 3200 gives `5 << 9` = 2560, plus 256 for type 2 = 2816.
					hintarrow.getX += (buffer.readUnsignedShort() - base.x << 9);
					hintarrow.getY += (buffer.readUnsignedShort() - base.y << 9);

					// The byte value is scaled by 4: a byte of 50 is stored as 200.
					hintarrow.extentX = buffer.readUnsignedByte() << 2;
					hintarrow.hintExtra = buffer.readUnsignedShort();
				}

				// This trailing int is read for entity and position arrows alike, and the arrow is
				// only stored after it.
				hintarrow.getPlane = buffer.readInt();
				GameClient.getHintArrows[hintSlot] = hintarrow;
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.MAP_ANIM) {
			// The frame body is decoded by the shared zone-update routine with the `LOC_ANIM_ALT`
			// zone operation.
			Static.processZoneUpdate(ZoneProt.LOC_ANIM_ALT, (byte) 8);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.UPDATE_STAT) {

			int id = buffer.readUnsignedByteC();
			int statValue = buffer.readIntV1();
			int statLevel = buffer.readUnsignedByteC();

			// An id outside any of the four arrays drops the update rather than write out of
			// bounds.
			if (id >= GameClient.statExperience.length || id >= GameClient.statLevels.length || id >= GameClient.statBaseLevels.length || id >= SkillData.levelCounts.length) {
				connection.current = null;
				return true;
			}

			GameClient.statExperience[id] = statValue;
			GameClient.statLevels[id] = statLevel;
			// The base level starts at 1 and becomes `threshold + 2` for each experience threshold
			// reached. Experience at or above thresholds 0 and 1 but below threshold 2 gives level
			// 3.
			GameClient.statBaseLevels[id] = 1;

			int thresholdCount = SkillData.levelCounts[id] - 1;

			for (int threshold = 0; threshold < thresholdCount; threshold++) {
				if (statValue >= SkillData.xpThresholds[threshold]) {
					GameClient.statBaseLevels[id] = threshold + 2;
				}
			}

			// `changedSkills` is a 32-entry ring. The subtraction binds before the mask, so the
			// slot is the old count `& 31`: count 32 before the increment writes slot 0.
			GameClient.changedSkills[++GameClient.changedSkillCount - 1 & 0x1f] = id;
			connection.current = null;
			return true;
		}

		if (ServerProt.IF_OPENSUB == connection.current) {

			int parent = buffer.readInt();
			int id = buffer.readUnsignedShort();
			int type = buffer.readUnsignedByte();

			Static.acknowledgeUpdate();
			// The four bounds ints are read in array order after the node fields, and the node
			// replaces whatever sub-interface sits under the parent key.
			NodeHashTable.replaceComponentNode(parent, new ComponentNode(id, type), new int[]{buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()}, false, -483331829);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.VARCLAN_SET_STRING) {
			int objKey = buffer.readUnsignedShort();
			String string = buffer.readString();
			// The value array is created lazily from the type-list count, so a string can arrive
			// before a VARCLAN_ENABLE frame.
			if (JavaRasterizerCore.varClanValues == null) {
				JavaRasterizerCore.varClanValues = new Object[VarpType.varClanTypeList.count];
			}
			// Keys beyond the array are dropped, but the string has already been read, so the
			// payload is consumed.
			if (objKey >= JavaRasterizerCore.varClanValues.length) {
				connection.current = null;
				return true;
			}
			JavaRasterizerCore.varClanValues[objKey] = string;
			// Records the key in a 32-entry change ring, using the same wrap rule as the skill
			// changes.
			GameClient.varClanChanges[++GameClient.varClanChangeCount - 1 & 0x1f] = objKey;
			connection.current = null;
			return true;
		}

		if (ServerProt.RESET_ANIMS == connection.current) {

			// Players are scanned over the whole array with null checks. Each has its animation
			// ids cleared and its action animation updated with -1.
			for (int playerIndex = 0; playerIndex < GameClient.getPlayers.length; playerIndex++) {
				if (GameClient.getPlayers[playerIndex] != null) {
					GameClient.getPlayers[playerIndex].animIds = null;
					GameClient.getPlayers[playerIndex].actionAnimation.update(-1);
				}
			}

			// NPCs are taken from the first `npcCount` node entries, and each gets the same reset.
			for (int npcIndex = 0; npcIndex < GameClient.npcCount; npcIndex++) {
				((GameActor) GameClient.getNpcNodeArray[npcIndex].getNpc).animIds = null;
				((GameActor) GameClient.getNpcNodeArray[npcIndex].getNpc).actionAnimation.update(-1);
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.VARPBIT_LARGE) {
			int settingId = buffer.readUnsignedShortLE128();
			int settingValue = buffer.readLEInt();
			// Sets a large varp bit from a 128-encoded little-endian short id and a little-endian
			// int value.
			SettingsHolder.settings.setVarpBit(settingId, settingValue, 583360639);
			connection.current = null;
			return true;
		}

		if (ServerProt.LOC_DEL == connection.current) {
			Static.processZoneUpdate(ZoneProt.LOC_DEL, (byte) 7);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETTYPE) {
			int slotUid = buffer.readUnsignedShortLE128();
			int slotValue = buffer.readLEInt();

			Static.acknowledgeUpdate();
			// The value is passed first and the slot id second, the opposite of the order they are
			// read.
			VarClanType.sendTypeUpdate(slotValue, slotUid);

			connection.current = null;
			return true;
		}

		if (ServerProt.VARCLAN_SET_INT == connection.current) {
			int objKey = buffer.readUnsignedShort();
			int intValue = buffer.readInt();
			if (JavaRasterizerCore.varClanValues == null) {
				JavaRasterizerCore.varClanValues = new Object[VarpType.varClanTypeList.count];
			}
			if (objKey >= JavaRasterizerCore.varClanValues.length) {
				connection.current = null;
				return true;
			}
			JavaRasterizerCore.varClanValues[objKey] = new Integer(intValue);
			GameClient.varClanChanges[++GameClient.varClanChangeCount - 1 & 0x1f] = objKey;
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SOUND_PLAY) {
			int effectId = buffer.readUnsignedShort();
			// 65535 becomes -1, the no-effect id. The last field is the fourth passed value and
			// the false flag sets this frame apart from the sound queued with true below.
			if (65535 == effectId) {
				effectId = -1;
			}
			int effectA = buffer.readUnsignedByte();
			int effectB = buffer.readUnsignedShort();
			int effectC = buffer.readUnsignedByte();
			int effectD = buffer.readUnsignedShort();
			ShaderRenderPass.queueSound(effectId, effectA, effectB, effectC, false, effectD, -1408721168);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_OPENSUB_ACTIVE_NPC) {

			int valueC = buffer.readInt();
			int type = buffer.readUnsignedByteC();
			int valueB = buffer.readInt();
			int npc = buffer.readUnsignedShort128();
			int valueA = buffer.readLEInt();
			int valueD = buffer.readIntV2();
			int id = buffer.readUnsignedShortLE128();
			int parent = buffer.readLEInt();

			Static.acknowledgeUpdate();
			// The fields arrive in a different order from the order they are passed. The bounds
			// array is rebuilt as A, B, C, D before the active-NPC sub-interface replaces the node
			// under `parent`.
			NodeHashTable.replaceComponentNode(parent, new SubInterfaceActiveNPC(id, type, npc), new int[]{valueA, valueB, valueC, valueD}, false, -483331829);

			connection.current = null;
			return true;
		}

		if (ServerProt.LOC_ADD == connection.current) {
			Static.processZoneUpdate(ZoneProt.LOC_ADD, (byte) -99);
			connection.current = null;
			return true;
		}

		if (ServerProt.NPC_SETMOVEMENT == connection.current) {
			// One int is read per `MovementType` constant, so the payload layout follows the size
			// of that enum.
			int[] offsets = new int[MovementType.values().length];

			for (int offsetIndex = 0; offsetIndex < MovementType.values().length; offsetIndex++) {
				offsets[offsetIndex] = buffer.readIntV1();
			}

			int npcUid = buffer.readUnsignedShortLE128();
			int npcSpeed = buffer.readUnsignedByte128();
			ObjectNode npcnode = (ObjectNode) GameClient.getNpcNodeCache.get(npcUid);
			// When the NPC is absent from the node cache, the decoded values are discarded.
			if (npcnode != null) {
				SceneEffect_Sub4.setAnimation((GameActor) npcnode.getNpc, offsets, npcSpeed, true, (byte) -107);
			}
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.CLANSETTINGS_DELTA) {
			GameClient.clanSettingsUpdateTick = GameClient.cycle;
			boolean flag = buffer.readUnsignedByte() == 1;
			// The delta is decoded before the target is chosen. The target is the affined settings
			// when the flag byte is 1 and the guest settings otherwise, even if that target is
			// null.
			ClanChannel settingsDelta = new ClanChannel(buffer);
			ClanSettings clanSettings;
			if (flag) {
				clanSettings = ChatVarpStore.clanSettings;
			} else {
				clanSettings = ClanSettingsHolder.guestClanSettings;
			}
			settingsDelta.updateClan(clanSettings, 1728808936);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.CLIENT_SETVARCSTR_SMALL) {
			String text = buffer.readString();
			int varcId = buffer.readUnsignedShort();

			Static.acknowledgeUpdate();
			// The string comes before its id here. The large variant below reads the id with the
			// 128 encoding.
			FontHolder.setVarcString(varcId, text);

			connection.current = null;
			return true;
		}

		if (ServerProt.IF_SETPLAYERMODEL_OTHER == connection.current) {
			int addUid = buffer.readUnsignedShort();
			int addValue = buffer.readIntV2();
			int addOwner = buffer.readLEInt();

			Static.acknowledgeUpdate();
			// Model type 5 with an explicit id and value; IF_SETPLAYERMODEL_SELF passes the same
			// type with the local player index and 0.
			MouseRecorder.setComponentModel(addOwner, 5, addUid, addValue);

			connection.current = null;
			return true;
		}

		if (ServerProt.UPDATE_FRIENDLIST == connection.current) {

			// Entries repeat until the read offset reaches the frame length, so the list may hold
			// any number of records.
			while (buffer.offset < connection.packetSize) {

				boolean flag = buffer.readUnsignedByte() == 1;
				String name = buffer.readString();
				String previousName = buffer.readString();
				int world = buffer.readUnsignedShort();
				int rank = buffer.readUnsignedByte();
				boolean clanFlag = buffer.readUnsignedByte() == 1;
				String nameTag = "";
				boolean nameFlag = false;

				// World name and world flag are present only for friends with a world above 0.
				if (world > 0) {
					nameTag = buffer.readString();
					nameFlag = buffer.readUnsignedByte() == 1;
				}

				for (int friendIndex = 0; friendIndex < GameClient.friendCount; friendIndex++) {
					// With the flag byte not 1, the record updates a friend with the same login
					// name. With it set, the record renames the friend whose login name equals the
					// second string.
					if (!flag) {
						if (name.equals(GameClient.friendNames[friendIndex])) {

							// Only a change of world touches the login-update queue. A matching
							// login or logout still waiting there that is the opposite transition
							// is unlinked instead of adding a new notice.
							if (GameClient.friendWorlds[friendIndex] != world) {
								//handle new world update
								boolean notify = true;

								//check login update queue
								FriendLoginUpdate friendloginupdate = (FriendLoginUpdate) GameClient.friendLoginUpdates.first();
								while (true) {
									if (friendloginupdate == null) {
										if (notify) {
											// The notice is added only when no opposite pending
											// entry was found, and the stored world is updated
											// either way.
											GameClient.friendLoginUpdates.add(new FriendLoginUpdate(name, world));
										}
										GameClient.friendWorlds[friendIndex] = world;
										break;
									}

									if (friendloginupdate.name.equals(name)) {
										// A pending world-0 entry for someone now online, or a
										// pending online entry for someone now at world 0, cancels
										// out and suppresses the new notice. Other pending entries
										// for the name are left in place.
										if (world != 0 && friendloginupdate.world == 0) {
											friendloginupdate.unlink();
											notify = false;
										} else if (world == 0 && friendloginupdate.world != 0) {
											friendloginupdate.unlink();
											notify = false;
										}
									}

									friendloginupdate = (FriendLoginUpdate) GameClient.friendLoginUpdates.next(-727003253);
								}
							}

							GameClient.friendDisplayNames[friendIndex] = previousName;
							GameClient.friendWorldNames[friendIndex] = nameTag;
							GameClient.friendRanks[friendIndex] = rank;
							GameClient.friendWorldFlags[friendIndex] = nameFlag;
							GameClient.friendFlags[friendIndex] = clanFlag;
							// `name` is set to null to mark the record as handled, so the
							// insertion step below skips it.
							name = null;
							break;
						}
					} else if (previousName.equals(GameClient.friendNames[friendIndex])) {
						//handle username update
						GameClient.friendNames[friendIndex] = name;
						GameClient.friendDisplayNames[friendIndex] = previousName;
						name = null;
						break;
					}
				}

				//insert new friend
				if (name != null && GameClient.friendCount < 200) {
					GameClient.friendNames[GameClient.friendCount] = name;
					GameClient.friendDisplayNames[GameClient.friendCount] = previousName;
					GameClient.friendWorlds[GameClient.friendCount] = world;
					GameClient.friendWorldNames[GameClient.friendCount] = nameTag;
					GameClient.friendRanks[GameClient.friendCount] = rank;
					GameClient.friendWorldFlags[GameClient.friendCount] = nameFlag;
					GameClient.friendFlags[GameClient.friendCount] = clanFlag;
					GameClient.friendCount++;
				}
			}

			// State 2 marks a list received with contents; FRIENDLIST_LOADED below sets state 1.
			GameClient.friendListState = 2;
			GameClient.friendListUpdateTick = GameClient.cycle;

			//sort
			boolean sorted = false;
			int remaining = GameClient.friendCount;

			// Bubble sort with an early exit. A pair swaps when only the second friend is on the
			// active server's world, or when the first is at world 0 and the second is not, or
			// when only the second has the clan flag. Earlier rules take precedence.
			while (remaining > 0) {
				sorted = true;
				remaining--;

				for (int pos = 0; pos < remaining; pos++) {
					boolean swapNeeded = false;

					if (GameClient.friendWorlds[pos] != ServerSettings.activeUpdateServer.id && ServerSettings.activeUpdateServer.id == GameClient.friendWorlds[1 + pos]) {
						swapNeeded = true;
					}

					if (!swapNeeded && GameClient.friendWorlds[pos] == 0 && GameClient.friendWorlds[pos + 1] != 0) {
						swapNeeded = true;
					}

					if (!swapNeeded && !GameClient.friendFlags[pos] && GameClient.friendFlags[pos + 1]) {
						swapNeeded = true;
					}

					if (swapNeeded) {

						// All seven parallel arrays swap at the same positions; moving only some
						// of them would pair names with the wrong world or rank.
						int tmpWorld = GameClient.friendWorlds[pos];
						GameClient.friendWorlds[pos] = GameClient.friendWorlds[pos + 1];
						GameClient.friendWorlds[pos + 1] = tmpWorld;

						String tmpTag = GameClient.friendWorldNames[pos];
						GameClient.friendWorldNames[pos] = GameClient.friendWorldNames[pos + 1];
						GameClient.friendWorldNames[pos + 1] = tmpTag;

						String tmpName = GameClient.friendNames[pos];
						GameClient.friendNames[pos] = GameClient.friendNames[pos + 1];
						GameClient.friendNames[1 + pos] = tmpName;

						String tmpPrevious = GameClient.friendDisplayNames[pos];
						GameClient.friendDisplayNames[pos] = GameClient.friendDisplayNames[pos + 1];
						GameClient.friendDisplayNames[pos + 1] = tmpPrevious;

						int tmpRank = GameClient.friendRanks[pos];
						GameClient.friendRanks[pos] = GameClient.friendRanks[pos + 1];
						GameClient.friendRanks[pos + 1] = tmpRank;

						boolean tmpNameFlag = GameClient.friendWorldFlags[pos];
						GameClient.friendWorldFlags[pos] = GameClient.friendWorldFlags[1 + pos];
						GameClient.friendWorldFlags[1 + pos] = tmpNameFlag;

						boolean tmpClanFlag = GameClient.friendFlags[pos];
						GameClient.friendFlags[pos] = GameClient.friendFlags[pos + 1];
						GameClient.friendFlags[1 + pos] = tmpClanFlag;

						sorted = false;
					}
				}

				if (sorted) {
					break;
				}
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETEVENTS) {

			int uid = buffer.readLEInt();
			int hash = buffer.readLEInt();
			// The range runs from `fromSlot` to `toSlot`, with 65535 read as -1 in the same way as
			// in IF_SETEVENTS_INDEX.
			int toSlot = buffer.readUnsignedShortLE128();

			if (toSlot == 65535) {
				toSlot = -1;
			}

			int fromSlot = buffer.readUnsignedShortLE();

			if (fromSlot == 65535) {
				fromSlot = -1;
			}

			Static.acknowledgeUpdate();

			for (int slot = fromSlot; slot <= toSlot; slot++) {
				// The key layout matches IF_SETEVENTS_INDEX: component id in the upper 32 bits,
				// slot in the lower.
				long key = ((long) uid << 32) + slot;
				ComponentFlagsNode events = (ComponentFlagsNode) GameClient.componentEvents.get(key);
				ComponentFlagsNode newEvents;

				// The flags come from the frame. The second value is copied from the existing
				// entry, from the component's own events for a new slot -1, or set to -1 for a new
				// child slot.
				if (events == null) {

					if (slot == -1) {
						newEvents = new ComponentFlagsNode(hash, VarpType.getComponentById(uid, 543102857).events.index);
					} else {
						newEvents = new ComponentFlagsNode(hash, -1);
					}
				} else {
					newEvents = new ComponentFlagsNode(hash, events.index);
					events.unlink();
				}

				GameClient.componentEvents.put(newEvents, key);
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETOBJECT) {

			int uid = buffer.readIntV1();
			int amount = buffer.readLEInt();
			int id = buffer.readUnsignedShortLE128();

			// 65535 becomes -1 before both the node update and the item type lookup that follows.
			if (65535 == id) {
				id = -1;
			}

			Static.acknowledgeUpdate();
			EffectSpawnAction.setNodeSubState(uid, id, amount);

			// The item type's 2D angles and zoom, then its 2D offsets and Z angle, are copied onto
			// the same component.
			ObjType objType = EntryNode.objTypes.list(id, -88556696);
			Animation.setComponentAngle(uid, objType.xAngle2d, objType.yAngle2d, objType.zoom2d);
			LatencyMonitor.setNodeState(uid, objType.xOffset2d, objType.yOffset2d, objType.zAngle2d);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.MESSAGE_GAME) {

			int msgType = buffer.readSmart();
			int msgId = buffer.readInt();
			int msgFlags = buffer.readUnsignedByte();

			String prefix = "";
			String prefixAlt = prefix;

			// Flag bit 1 means a prefix string follows. Bit 2 means a separate alternate prefix
			// follows; otherwise the alternate copies the prefix.
			if ((msgFlags & 1) != 0) {
				prefix = buffer.readString();

				if ((msgFlags & 2) != 0) {
					prefixAlt = buffer.readString();
				} else {
					prefixAlt = prefix;
				}
			}

			String body = buffer.readString();

			// Type 99 goes to `addChatMessage` and type 98 sets the input text. Every other type
			// becomes a chat line unless the filter rejects it.
			if (99 == msgType) {
				ChatVarpStore.addChatMessage(body, -76323615);
			} else if (98 == msgType) {
				Static.setInputText(body);
			} else {
				//handle chat message
				if (!prefixAlt.equals("") && ModeFlag2.containsName(prefixAlt, -301115319)) {
					connection.current = null;
					return true;
				}

				AnimFrameState.addLine(msgType, msgId, prefix, prefixAlt, prefix, body);
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETVARPBIT_TOGGLE) {
			int varpBit = buffer.readIntV1();
			boolean flag = buffer.readUnsignedByteC() == 1;
			Static.acknowledgeUpdate();
			// Reads a big-endian-variant int id and a C-encoded byte, which counts as true only
			// when it equals 1.
			VarpBitType.sendVarpBitToggle(varpBit, flag);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.PROJECTILE_SPAWN) {
			int spriteId = buffer.readUnsignedShort();
			int spriteX = buffer.readByte();
			int spriteHeight = buffer.readUnsignedByteC();
			// The scale byte is multiplied by 4 here and by 4 again inside the range check, so a
			// byte of 3 becomes 48.
			int spriteScale = buffer.readUnsignedByte() * 4;
			int spriteY = buffer.readByte128();
			int spriteRaw1 = buffer.readUnsignedShortLE();
			int spriteRot = buffer.readShort128();
			int spriteModel = buffer.readUnsignedShortLE128();
			int spriteFlags = buffer.readUnsignedByteC();
			int spriteAlpha = buffer.readUnsignedByte128();

			if (255 == spriteAlpha) {
				spriteAlpha = -1;
			}

			int spriteRaw3 = buffer.readUnsignedShortLE128();
			int spriteRaw4 = buffer.readUnsignedShortLE128();
			int spriteRaw5 = buffer.readUnsignedShort();
			int spriteRaw6 = buffer.readUnsignedShort();

			boolean spriteFlagA = (spriteFlags & 1) != 0;
			boolean spriteFlagB = (spriteFlags & 2) != 0;

			// When flag bit 2 is set, the remaining upper bits give an extra value: flags 14 give
			// 3. Otherwise the extra value is -1.
			int spriteExtra = spriteFlagB ? spriteFlags >> 2 : -1;

			// With bit 2 set, the height byte is read again as signed (200 becomes -56); otherwise
			// it is multiplied by 4.
			if (spriteFlagB) {
				spriteHeight = (byte) spriteHeight;
			} else {
				spriteHeight *= 4;
			}

			CoordGrid base = GameClient.gameMap.getBase();

			// The start and end points are measured in half tiles relative to the map base, so the
			// base coordinates are doubled before subtracting.
			int deltaX = spriteRaw1 - base.x * 2;
			int deltaY = spriteRaw3 - base.y * 2;
			spriteX += deltaX;
			spriteY += deltaY;

			// The projectile is created only when both points pass the bounds tested here and the
			// model id is not 65535. Otherwise the frame is consumed with no effect.
			if (deltaX >= 0 && deltaY >= 0 && deltaX < GameClient.gameMap.getSizeX() * 2 && deltaY < GameClient.gameMap.getSizeX() * 2 && spriteX >= 0
				&& spriteY >= 0 && spriteX < GameClient.gameMap.getSizeY() * 2 && spriteY < GameClient.gameMap.getSizeY() * 2
				&& spriteModel != 65535) {

				// Half-tile offsets are scaled by 256, which gives the same 512-per-tile units as
				// the other scene coordinates.
				deltaX *= 256;
				deltaY *= 256;
				spriteX *= 256;
				spriteY *= 256;
				spriteHeight <<= 2;
				spriteScale <<= 2;
				spriteRaw4 <<= 2;

				AnimationGroup.spawnProjectile(spriteModel, spriteId, spriteRot, spriteExtra, spriteHeight, spriteScale, deltaX, deltaY, spriteX, spriteY, spriteRaw6, spriteRaw5,
					spriteAlpha, spriteRaw4, spriteFlagA, (byte) 4);
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.MESSAGE_PUBLIC) {
			int playerIndex = buffer.readUnsignedShort();
			Player player;
			// The local player's index resolves to the local player object rather than the players
			// array.
			if (playerIndex == GameClient.localPlayerIndex) {
				player = LocalPlayerHolder.getMyPlayer;
			} else {
				player = GameClient.getPlayers[playerIndex];
			}
			if (player == null) {
				connection.current = null;
				return true;
			}
			int effectAttributes = buffer.readUnsignedShort();
			int messageIcon = buffer.readUnsignedByte();
			// Bit 15 of the attribute word marks a quick-chat message.
			boolean hasEffect = (effectAttributes & 0x8000) != 0;
			if (player.getName != null && player.getDefinition != null) {
				boolean suppressed = false;
				if (messageIcon <= 1) {
					// Messages with icon 0 or 1 are suppressed when chat is restricted without an
					// override, or blocked, unless they are quick chat. They are also suppressed
					// when the sender's name is matched by the name filter.
					if (!hasEffect && (GameClient.chatRestricted && !GameClient.chatOverride || GameClient.chatBlocked)) {
						suppressed = true;
					} else if (ModeFlag2.containsName(player.getName, -301115319)) {
						suppressed = true;
					}
				}
				if (!suppressed) {
					int effectId = -1;
					String string;
					if (hasEffect) {
						// Clearing bit 15 leaves two bytes for `setChatMessage`: `0x8203` gives 2
						// and 3.
						effectAttributes &= 32767;
						// Quick chat decodes a phrase reference whose count is kept as the phrase
						// id. Typed text is decompressed up to 32767 characters and has its angle
						// brackets escaped.
						ScriptPointers scriptPointers = SceneHelper.readQuickChat(buffer);
						effectId = scriptPointers.count;
						string = scriptPointers.node.decodeMessage(buffer, -895062850);
					} else {
						string = World.escapeAngleBrackets(GroundLoc.readCompressedString(buffer, 32767), -2092464121);
					}
					player.setChatMessage(string.trim(), effectAttributes >> 8, effectAttributes & 255);
					int messageType;
					// Quick chat uses type 17. Typed chat uses 1 for icons 1 and 2, and 2
					// otherwise.
					if (messageIcon == 1 || 2 == messageIcon) {
						messageType = hasEffect ? 17 : 1;
					} else {
						messageType = hasEffect ? 17 : 2;
					}
					// Icon 2 tags both names with icon 1, icon 1 with icon 0, and any other
					// nonzero icon tags the titled name with its own icon and the plain name with
					// icon 0.
					if (2 == messageIcon) {
						ObjStackList.shiftRecentMessages(messageType, 0, ChatIcons.getIconTag(1) + player.getNameWithTitle(true, (short) 16384), ChatIcons.getIconTag(1) + player.getPlainName(false, 2095525267), player.accountName, string, null, effectId, -1889346731);
					} else if (1 == messageIcon) {
						ObjStackList.shiftRecentMessages(messageType, 0, ChatIcons.getIconTag(0) + player.getNameWithTitle(true, (short) 16384), ChatIcons.getIconTag(0) + player.getPlainName(false, 2116656475), player.accountName, string, null, effectId, -168907644);
					} else if (messageIcon != 0) {
						ObjStackList.shiftRecentMessages(messageType, 0, ChatIcons.getIconTag(messageIcon) + player.getNameWithTitle(true, (short) 16384), ChatIcons.getIconTag(0) + player.getPlainName(false, 2116656475), player.accountName, string, null, effectId, -168907644);
					} else {
						ObjStackList.shiftRecentMessages(messageType, 0, player.getNameWithTitle(true, (short) 16384), player.getPlainName(false, 2023760196), player.accountName, string, null, effectId, -1976473750);
					}
				}
			}
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.FRIENDLIST_LOADED) {
			// State 1 records that the list is loaded, without touching the stored entries.
			GameClient.friendListState = 1;
			GameClient.friendListUpdateTick = GameClient.cycle;
			connection.current = null;
			return true;
		}

		if (ServerProt.SET_MIXER_MODE == connection.current) {
			int listKey = buffer.readUnsignedByte();
			// The id is looked up among the `HashSizes` values, and an unknown id falls back to
			// `DEFAULT`.
			HashSizes hashSizes = (HashSizes) IntHashTable.findById(ComponentNode.getHashSizeValues(-726244544), listKey, (byte) 110);

			if (hashSizes == null) {
				hashSizes = HashSizes.DEFAULT;
			}

			SoundMixer.setMode(hashSizes);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.RUNCLIENTSCRIPT) {
			String signature = buffer.readString();

			Object[] objects = new Object[signature.length() + 1];

			// The signature is walked from its last character to its first, because the argument
			// values appear in the payload in reverse. Slot 0 is left for the int read after them.
			// For "si" the int goes to slot 2, the string to slot 1, then the final int to slot 0.
			for (int argIndex = signature.length() - 1; argIndex >= 0; argIndex--) {
				if (signature.charAt(argIndex) == 's') {
					objects[argIndex + 1] = buffer.readString();
				} else {
					objects[argIndex + 1] = new Integer(buffer.readInt());
				}
			}

			// The last int read fills slot 0, ahead of the arguments in the array passed to the
			// script runner.
			objects[0] = new Integer(buffer.readInt());

			Static.acknowledgeUpdate();

			ScriptGraph script = new ScriptGraph();
			script.arguments = objects;
			MapDecoder.runScriptGraph(script, ScriptGraph.MAX_INSTRUCTIONS, 0);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.CLANCHANNEL_FULL) {
			GameClient.clanChannelUpdateTick = GameClient.cycle;
			boolean primary = buffer.readUnsignedByte() == 1;

			// A frame holding only the flag byte clears the chosen channel; any other size decodes
			// a replacement.
			if (connection.packetSize == 1) {

				if (primary) {
					FontSpecification.affinedClanChannel = null;
				} else {
					ClanChannelHolder.guestClanChannel = null;
				}

				connection.current = null;
				return true;
			}

			if (primary) {
				FontSpecification.affinedClanChannel = ClanChannel.decodeChannel(buffer);
			} else {
				ClanChannelHolder.guestClanChannel = ClanChannel.decodeChannel(buffer);
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.REFLECTION_CHECK == connection.current) {
			// The whole frame length is passed on, and the flag byte is not read first.
			GameRegion.decodeReflectionRequest(buffer, connection.packetSize, -1969468488);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETMODEL) {
			int uid = buffer.readIntV2();
			int model = buffer.readIntV2();

			Static.acknowledgeUpdate();
			// Model type 1 with no second value; the other model frames use types 2, 3, 5 and 7.
			MouseRecorder.setComponentModel(uid, 1, model, -1);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.UPDATE_RUNWEIGHT) {
			// Run weight is read as a signed short and stamps the status tick together with run
			// energy and the reboot timer.
			GameClient.runWeight = buffer.readShort();
			GameClient.statusUpdateTick = GameClient.cycle;
			connection.current = null;
			return true;
		}

		if (ServerProt.MESSAGE_QUICKCHAT_PRIVATE_ECHO == connection.current) {

			String string = buffer.readString();
			int echoId = buffer.readUnsignedShort();

			String echoText = Static.quickChatPhraseTypes.list(echoId, 1282324095).decodeMessage(buffer, -895062850);
			// A private quick-chat echo is shown with type 19, using the one string for all three
			// name fields.
			ObjStackList.shiftRecentMessages(19, 0, string, string, string, echoText, null, echoId, 230326074);

			connection.current = null;
			return true;
		}

		if (ServerProt.IF_OPENSUB_ACTIVE_INDEX == connection.current) {

			int valueA = buffer.readIntV2();
			int valueB = buffer.readUnsigned128Byte();
			int valueC = buffer.readIntV2();
			int valueD = buffer.readInt();
			int itemId = buffer.readUnsignedShort();
			int parent = buffer.readIntV2();
			int valueE = buffer.readInt();
			int valueF = buffer.readUnsignedShortLE();

			Static.acknowledgeUpdate();
			// The sub-interface keeps the item id and two small values. The four ints go into the
			// bounds array in the order A, D, C, E.
			NodeHashTable.replaceComponentNode(parent, new SubInterfaceActiveIndex(itemId, valueB, valueF), new int[]{valueA, valueD, valueC,
				valueE}, false, -483331829);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SET_JS5_FLAG) {
			boolean flag = buffer.readUnsignedByte() == 1;
			Static.acknowledgeUpdate();
			Js5Manager.serverFlag = flag;
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.CAM_LOOKAT) {
			int speed1 = buffer.readUnsignedByteC();
			int viewX = buffer.readUnsigned128Byte();
			// The Z value is a 128-encoded little-endian short scaled by 4; the four bytes are
			// passed unscaled.
			int viewZ = buffer.readUnsignedShortLE128() << 2;
			int viewY = buffer.readUnsignedByteC();
			int speed2 = buffer.readUnsignedByte128();

			Static.acknowledgeUpdate();
			LocType.lookAt(viewX, viewY, viewZ, speed1, speed2, -597917894);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_RETEX) {
			int textureID = buffer.readUnsignedShort128();
			int hidden = buffer.readUnsigned128Byte();
			int widgetUID = buffer.readIntV1();
			int slot = buffer.readUnsignedShortLE128();

			Static.acknowledgeUpdate();
			// The widget id is passed first, followed by the hidden value, the slot and the
			// texture id, reordered from the wire layout.
			CameraScriptOps.createEntry(widgetUID, hidden, slot, textureID);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.LOC_ANIM) {
			Static.processZoneUpdate(ZoneProt.LOC_ANIM, (byte) -62);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.PING) {
			int valueA = buffer.readInt();
			int valueB = buffer.readInt();
			// The reply is built with the connection's ISAAC cipher. It sends the current ping
			// byte, then echoes the first int as read and the second in the V2 int encoding.
			OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.PING_REPLY, connection.isaacCipher, (byte) 59);
			packet.buffer.writeByte(GameShell.pingValue);
			packet.buffer.writeInt(valueA);
			packet.buffer.writeIntV2(valueB);
			connection.queuePacket(packet);
			connection.current = null;
			return true;
		}

		if (ServerProt.VARP_LARGE == connection.current) {
			int settingValue = buffer.readIntV1();
			int settingId = buffer.readUnsignedShortLE128();
			// The value comes before the id for this frame; VARP_SMALL reads a single signed byte
			// instead.
			SettingsHolder.settings.setVarp(settingId, settingValue, (short) -228);
			connection.current = null;
			return true;
		}

		if (ServerProt.CHAT_FILTER_SETTINGS == connection.current) {
			// Two filter bytes are stored directly, the public filter first.
			GameClient.publicChatFilter = buffer.readUnsigned128Byte();
			GameClient.tradeChatFilter = buffer.readUnsignedByte128();
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.CAM_MOVETO) {
			int localX = buffer.readUnsigned128Byte();
			int localY = buffer.readUnsignedByte128();
			int speed2 = buffer.readUnsignedByteC();
			int speed1 = buffer.readUnsignedByte();
			// Same encoding as CAM_LOOKAT, except the speeds are read before the scaled Z value.
			int localZ = buffer.readUnsignedShortLE128() << 2;

			Static.acknowledgeUpdate();
			BoundingShape.moveCamera(localX, localY, localZ, speed1, speed2, true, -848636874);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.DEBUG_COMMAND) {
			int runId = buffer.readUnsignedShort();
			IcmpServiceRunnable.runDebugCommand(runId, (byte) 63);
			connection.current = null;
			return true;
		}

		if (ServerProt.UPDATE_ZONE_PARTIAL_ENCLOSED == connection.current) {

			ProgressReset.zonePlane = buffer.readUnsignedByteC();
			// The plane comes before the chunk X and Y here, and Y uses the C byte encoding.
			LocalState.zoneY = buffer.readByteC() << 3;
			Static.zoneX = buffer.readByte() << 3;

			// Each sub-update starts with a byte that indexes the `ZoneProt` table. Every pass
			// reads at least that byte, so the loop ends once the offset reaches the frame length.
			while (buffer.offset < connection.packetSize) {
				ZoneProt zoneProt = ZoneProt.getZoneProts()[buffer.readUnsignedByte()];
				Static.processZoneUpdate(zoneProt, (byte) 46);
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.CLANSETTINGS_FULL == connection.current) {

			GameClient.clanSettingsUpdateTick = GameClient.cycle;
			boolean affined = buffer.readUnsignedByte() == 1;

			// A frame holding only the flag byte clears the chosen settings, as CLANCHANNEL_FULL
			// does for channels.
			if (1 == connection.packetSize) {
				if (affined) {
					ChatVarpStore.clanSettings = null;
				} else {
					ClanSettingsHolder.guestClanSettings = null;
				}

				connection.current = null;
				return true;
			}

			if (affined) {
				ChatVarpStore.clanSettings = new ClanSettings(buffer);
			} else {
				ClanSettingsHolder.guestClanSettings = new ClanSettings(buffer);
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.CLIENT_SETVARCSTR_LARGE == connection.current) {
			String text = buffer.readString();
			int varcId = buffer.readUnsignedShort128();

			Static.acknowledgeUpdate();
			FontHolder.setVarcString(varcId, text);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.CLANCHANNEL_DELTA) {
			GameClient.clanChannelUpdateTick = GameClient.cycle;
			boolean primary = buffer.readUnsignedByte() == 1;
			// The delta is decoded before the target channel is chosen and is applied even when
			// that channel is null.
			ClientFlags clientFlags = new ClientFlags(buffer);
			ClanChannel clanChannel;
			if (primary) {
				clanChannel = FontSpecification.affinedClanChannel;
			} else {
				clanChannel = ClanChannelHolder.guestClanChannel;
			}
			clientFlags.apply(clanChannel, (byte) -99);
			connection.current = null;
			return true;
		}

		if (ServerProt.IF_SETVALUES == connection.current) {

			int slotEnd = buffer.readUnsignedShortLE128();
			int slotStart = buffer.readUnsignedShort128();
			int slotByte = buffer.readUnsignedByte128();
			int uid = buffer.readInt();

			Static.acknowledgeUpdate();
			// Reads the end slot, the start slot, one byte and the component id, and passes them
			// as id, byte, start, end.
			WidgetHelper.setNodeTypeAndValue(uid, slotByte, slotStart, slotEnd);

			connection.current = null;
			return true;
		}

		if (ServerProt.CAM_RESET == connection.current) {
			Static.acknowledgeUpdate();
			ScriptUtils2.resetInterfaceState(2027643265);
			connection.current = null;
			return true;
		}

		if (ServerProt.MESSAGE_PRIVATE_ECHO == connection.current) {
			String string = buffer.readString();
			// A private echo becomes a chat line of type 6 with message id 0.
			String echoText = World.escapeAngleBrackets(GroundLoc.readCompressedString(buffer, 32767), -1865268030);
			AnimFrameState.addLine(6, 0, string, string, string, echoText);
			connection.current = null;
			return true;
		}

		if (ServerProt.LOAD_DATA == connection.current) {
			boolean flag = buffer.readUnsignedByte() == 1;
			// The payload minus its leading flag byte is copied into a new array and handed to the
			// data loader.
			byte[] data = new byte[connection.packetSize - 1];
			buffer.readBytes(data, 0, connection.packetSize - 1, -1895047447);
			PacketDataLoader.loadPacketData(flag, data, -36961067);
			connection.current = null;
			return true;
		}

		if (ServerProt.NPC_INFO_SMALL == connection.current) {
			// NPC info is decoded by `Settings`, with false for this frame and true for
			// NPC_INFO_LARGE.
			Settings.decodeNpcInfo(false, 1607415208);
			connection.current = null;
			return true;
		}

		if (ServerProt.LOGOUT == connection.current) {
			// Logs out with a false flag. LOGOUT_FULL passes `ClientState.logoutFlag` instead.
			LogoutHandler.logout(false, (byte) 38);
			connection.current = null;
			return false;
		}

		if (connection.current == ServerProt.IF_SETNODETYPE) {

			int valueA = buffer.readLEInt();
			int nodeKey = buffer.readIntV1();

			Static.acknowledgeUpdate();
			// The key is the second int on the wire and the value the first.
			queueTypedNode(nodeKey, valueA);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_MOVESUB) {

			int oldKey = buffer.readInt();
			int newKey = buffer.readLEInt();

			Static.acknowledgeUpdate();

			// Both nodes are looked up before any change, so the close decision below can compare
			// their main ids.
			ComponentNode componentnode = (ComponentNode) GameClient.getComponentNodeCache.get(oldKey);
			ComponentNode newNode = (ComponentNode) GameClient.getComponentNodeCache.get(newKey);

			// A node already under the new key is closed. The second argument is true when nothing
			// is moving in or the main id differs.
			if (newNode != null) {
				ParticleEmitterRaw.closeInterfaceRecursive(newNode, componentnode == null || newNode.getMainID != componentnode.getMainID, false, (byte) 118);
			}

			// The node is unlinked before it is stored again under the new key.
			if (componentnode != null) {
				componentnode.unlink();
				GameClient.getComponentNodeCache.put(componentnode, newKey);
			}

			// Both the old and the new component are marked updated, and the new one is also made
			// visible in its widget.
			Component component = VarpType.getComponentById(oldKey, -1570919726);
			if (component != null) {
				ComponentBuffer.markComponentUpdated(component, 1748604792);
			}

			component = VarpType.getComponentById(newKey, 937836375);
			if (component != null) {
				ComponentBuffer.markComponentUpdated(component, -383775061);
				PositionedElement.setComponentVisibility(Component.getWidgetCache[component.ihash >>> 16], component, true);
			}

			// While an interface index is set, its components are refreshed with mode 1;
			// IF_REFRESH uses mode 0.
			if (-1 != GameClient.getInterfaceIndex) {
				EntityDescriptor_Sub10.showWidgetComponents(GameClient.getInterfaceIndex, 1);
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.IF_SETANIM == connection.current) {

			int uid = buffer.readIntV2();
			int anim = buffer.readInt();

			Static.acknowledgeUpdate();
			Static.setNodeType(uid, anim);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SOUND_AREA) {
			// The frame body is handled by the shared zone-update routine with the `LOC_MERGE`
			// zone operation.
			Static.processZoneUpdate(ZoneProt.LOC_MERGE, (byte) -97);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETGRAPHIC) {

			int sprite = buffer.readInt();
			int uid = buffer.readIntV1();

			Static.acknowledgeUpdate();
			// Reads the sprite first and the component id second, and passes them in the opposite
			// order.
			ClickTargetListener.setNodeType(uid, sprite);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.OBJ_COUNT) {
			// The frame body is handled by the shared zone-update routine with the `OBJ_MERGE`
			// zone operation.
			Static.processZoneUpdate(ZoneProt.OBJ_MERGE, (byte) 4);
			connection.current = null;
			return true;
		}

		if (ServerProt.MESSAGE_FRIENDCHANNEL == connection.current) {

			boolean flag = buffer.readUnsignedByte() == 1;
			String string = buffer.readString();
			String stringAlt = string;

			if (flag) {
				stringAlt = buffer.readString();
			}

			// The channel owner arrives as a base-37 long and is decoded only when the line is
			// displayed.
			long ownerKey = buffer.readLong();
			long senderHigh = buffer.readUnsignedShort();
			long senderLow = buffer.readUnsignedTriByte();
			int msgType = buffer.readUnsignedByte();
			long uniqueKey = (senderHigh << 32) + senderLow;

			boolean duplicate = false;

			for (int index = 0; index < 100; index++) {
				if (uniqueKey == GameClient.recentMessageIds[index]) {
					duplicate = true;
					break;
				}
			}

			// Types 0 and 1 are dropped when chat is restricted without an override or blocked, or
			// when the alternate name is matched by the name filter.
			if (msgType <= 1) {
				if (GameClient.chatRestricted && !GameClient.chatOverride || GameClient.chatBlocked) {
					duplicate = true;
				} else if (ModeFlag2.containsName(stringAlt, -301115319)) {
					duplicate = true;
				}
			}

			if (!duplicate) {

				GameClient.recentMessageIds[GameClient.recentMessageIndex] = uniqueKey;
				GameClient.recentMessageIndex = (GameClient.recentMessageIndex + 1) % 100;

				// The body is decompressed only for accepted messages, so a dropped message leaves
				// its text unread.
				String formatted = World.escapeAngleBrackets(GroundLoc.readCompressedString(buffer, 32767), -2077721413);

				// Friend-channel lines use type 9, with the same icon rule as the clan quick-chat
				// handler and a message id of -1.
				if (msgType == 2 || msgType == 3) {
					ObjStackList.shiftRecentMessages(9, 0, ChatIcons.getIconTag(1) + string, ChatIcons.getIconTag(1) + stringAlt, string, formatted, AbstactKeyboard.decodeBase37Name(ownerKey), -1, -720637366);
				} else if (msgType == 1) {
					ObjStackList.shiftRecentMessages(9, 0, ChatIcons.getIconTag(0) + string, ChatIcons.getIconTag(0) + stringAlt, string, formatted, AbstactKeyboard.decodeBase37Name(ownerKey), -1, -1428680786);
				} else if (msgType != 0) {
					ObjStackList.shiftRecentMessages(9, 0, ChatIcons.getIconTag(msgType) + string, ChatIcons.getIconTag(0) + stringAlt, string, formatted, AbstactKeyboard.decodeBase37Name(ownerKey), -1, -1428680786);
				} else {
					ObjStackList.shiftRecentMessages(9, 0, string, stringAlt, string, formatted, AbstactKeyboard.decodeBase37Name(ownerKey), -1, -1635776107);
				}
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETFLAG) {

			// The flag counts as true only when the 128-encoded byte equals 1.
			boolean flag = buffer.readUnsignedByte128() == 1;
			int uid = buffer.readLEInt();

			Static.acknowledgeUpdate();
			BufferedConnectionContext.setFlagNode(uid, flag, 858674140);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.COMMAND_STRING) {
			String string = buffer.readString();
			// The string is run as a command with both flags false.
			Animation.executeCommand(string, false, false, -119247101);
			connection.current = null;
			return true;
		}

		if (ServerProt.MUSIC == connection.current) {

			int songId = buffer.readUnsignedShortLE128();

			// 65535 becomes -1 before the song, volume and fade are passed on.
			if (songId == 65535) {
				songId = -1;
			}

			int songVolume = buffer.readUnsignedByte();
			int songFade = buffer.readUnsignedByte128();

			ISAACCipher.setActiveMap(songId, songVolume, songFade, (byte) -54);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SET_MOVEACTION) {

			// With more than 2 bytes the label is read from the frame; otherwise the localised
			// default is used. With more than 0 bytes the cursor follows, and 65535 becomes -1.
			FlickerLight.label = connection.packetSize > 2 ? buffer.readString() : LocalizedText.DEFAULT_MOVE_ACTION.get(QueueNodeIterator.getLanguage);
			GameClient.moveActionCursor = connection.packetSize > 0 ? buffer.readUnsignedShort() : -1;

			if (65535 == GameClient.moveActionCursor) {
				GameClient.moveActionCursor = -1;
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SET_TARGET_TILE) {

			int packedPos = buffer.readIntV1();

			Static.acknowledgeUpdate();

			// -1 clears the target marker on both axes.
			if (packedPos == -1) {
				MinimapDelay.targetX = -1;
				RenderLayer.globalCounter = -1;
			} else {
				CoordGrid base = GameClient.gameMap.getBase();
				// The packed position holds X in bits 14 to 27 and Y in the low 14 bits.
				int posX = packedPos >> 14 & 0x3fff;
				int posY = packedPos & 0x3fff;

				posX -= base.x;
				// Offsets are clamped to the range 0 to the map size inclusive, so an off-map
				// target sits on the map edge.
				if (posX < 0) {
					posX = 0;
				} else if (posX >= GameClient.gameMap.getSizeX()) {
					posX = GameClient.gameMap.getSizeX();
				}
				posY -= base.y;
				if (posY < 0) {
					posY = 0;
				} else if (posY >= GameClient.gameMap.getSizeY()) {
					posY = GameClient.gameMap.getSizeY();
				}

				// Tiles become scene units at the tile centre: tile 10 gives `256 + (10 << 9)` =
				// 5376.
				MinimapDelay.targetX = 256 + (posX << 9);
				RenderLayer.globalCounter = 256 + (posY << 9);
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.IF_SETPLAYERHEAD == connection.current) {
			int uid = buffer.readInt();

			Static.acknowledgeUpdate();
			// Model type 3 with the local player index and 0; IF_SETPLAYERHEAD_OTHER passes
			// explicit values.
			MouseRecorder.setComponentModel(uid, 3, GameClient.localPlayerIndex, 0);

			connection.current = null;
			return true;
		}

		if (ServerProt.SET_CLIENT_FLAG == connection.current) {
			GameClient.clientFlag = buffer.readUnsignedByte() == 1;
			connection.current = null;
			return true;
		}

		if (ServerProt.MESSAGE_PRIVATE == connection.current) {

			boolean flag = buffer.readUnsignedByte() == 1;
			String string = buffer.readString();
			String stringAlt = string;

			if (flag) {
				stringAlt = buffer.readString();
			}

			long senderKey = buffer.readUnsignedShort();
			long senderLow = buffer.readUnsignedTriByte();
			int msgType = buffer.readUnsignedByte();
			long uniqueKey = (senderKey << 32) + senderLow;

			boolean duplicate = false;

			for (int index = 0; index < 100; index++) {
				if (uniqueKey == GameClient.recentMessageIds[index]) {
					duplicate = true;
					break;
				}
			}

			// Types 0 and 1 are filtered on chat restriction and on the name filter, as in the
			// friend-channel handler.
			if (msgType <= 1) {
				if (GameClient.chatRestricted && !GameClient.chatOverride || GameClient.chatBlocked) {
					duplicate = true;
				} else if (ModeFlag2.containsName(stringAlt, -301115319)) {
					duplicate = true;
				}
			}

			if (!duplicate) {

				GameClient.recentMessageIds[GameClient.recentMessageIndex] = uniqueKey;
				GameClient.recentMessageIndex = (1 + GameClient.recentMessageIndex) % 100;

				String formatted = World.escapeAngleBrackets(GroundLoc.readCompressedString(buffer, 32767), -1782457430);

				// Private messages use type 7 when an icon applies and type 3 for type 0. The icon
				// rule otherwise matches the broadcast handler, where only type 2 gets icon 1.
				if (msgType == 2) {
					ObjStackList.shiftRecentMessages(7, 0, ChatIcons.getIconTag(1) + string, ChatIcons.getIconTag(1) + stringAlt, string, formatted, null, -1, -442179896);
				} else if (msgType == 1) {
					ObjStackList.shiftRecentMessages(7, 0, ChatIcons.getIconTag(0) + string, ChatIcons.getIconTag(0) + stringAlt, string, formatted, null, -1, -785991900);
				} else if (msgType != 0) {
					ObjStackList.shiftRecentMessages(7, 0, ChatIcons.getIconTag(msgType) + string, ChatIcons.getIconTag(0) + stringAlt, string, formatted, null, -1, -785991900);
				} else {
					ObjStackList.shiftRecentMessages(3, 0, string, stringAlt, string, formatted, null, -1, 1886275469);
				}
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.VARCLAN_DISABLE) {
			// Dropping the array makes later VARCLAN_SET frames allocate a fresh empty one.
			JavaRasterizerCore.varClanValues = null;
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.MAP_PROJANIM) {
			Static.processZoneUpdate(ZoneProt.MAP_PROJANIM, (byte) 31);
			connection.current = null;
			return true;
		}

		if (ServerProt.IF_SETHSL == connection.current) {
			int valueA = buffer.readIntV2();
			int valueB = buffer.readUnsignedShort128();
			Static.acknowledgeUpdate();
			// Reads a V2 int and a 128-encoded short and passes them to the HSL table in that
			// order.
			HslTable.setValue(valueA, valueB);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.OBJ_ADD) {
			Static.processZoneUpdate(ZoneProt.OBJ_ADD, (byte) -10);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETANGLE) {
			int valueA = buffer.readUnsignedShortLE();
			int valueB = buffer.readInt();
			int valueC = buffer.readUnsignedShort128();
			int valueD = buffer.readUnsignedShortLE128();
			Static.acknowledgeUpdate();
			// The int is passed as the component id, followed by the two 128-encoded shorts and
			// the little-endian short read first.
			Animation.setComponentAngle(valueB, valueC, valueD, valueA);
			connection.current = null;
			return true;
		}

		if (ServerProt.VARCLAN_SET_LONG == connection.current) {
			int objKey = buffer.readUnsignedShort();
			long longValue = buffer.readLong();
			if (JavaRasterizerCore.varClanValues == null) {
				JavaRasterizerCore.varClanValues = new Object[VarpType.varClanTypeList.count];
			}
			if (objKey >= JavaRasterizerCore.varClanValues.length) {
				connection.current = null;
				return true;
			}
			// Long values are boxed as `Long`. The int and byte variants store `Integer`, and the
			// string variant stores the string.
			JavaRasterizerCore.varClanValues[objKey] = new Long(longValue);
			GameClient.varClanChanges[++GameClient.varClanChangeCount - 1 & 0x1f] = objKey;
			connection.current = null;
			return true;
		}

		if (ServerProt.LOC_CUSTOMISE == connection.current) {
			// The frame body is handled by the shared zone-update routine with the
			// `TEXT_COORD_ALT` zone operation.
			Static.processZoneUpdate(ZoneProt.TEXT_COORD_ALT, (byte) 48);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.PLAYER_INFO) {
			// Player info gets the buffer and the full frame length to check against.
			NullInputStream.readPacketChecked(buffer, connection.packetSize);
			connection.current = null;
			return true;
		}

		if (ServerProt.VARCLAN_SET_BYTE == connection.current) {
			int objKey = buffer.readUnsignedShort();
			byte byteValue = buffer.readByte();
			if (JavaRasterizerCore.varClanValues == null) {
				JavaRasterizerCore.varClanValues = new Object[VarpType.varClanTypeList.count];
			}
			if (objKey >= JavaRasterizerCore.varClanValues.length) {
				connection.current = null;
				return true;
			}
			// The byte is sign-extended before boxing, so a stored byte of -1 becomes Integer -1.
			JavaRasterizerCore.varClanValues[objKey] = new Integer(byteValue);
			GameClient.varClanChanges[++GameClient.varClanChangeCount - 1 & 0x1f] = objKey;
			connection.current = null;
			return true;
		}

		if (ServerProt.SET_ENVIRONMENT_LAYER == connection.current) {
			int slotIndex = buffer.readUnsignedByte();
			int toolkitId = buffer.readBigSmart();

			// An out-of-range slot index drops the frame.
			if (slotIndex >= GameClient.environmentLayers.length) {
				connection.current = null;
				return true;
			}

			// Any existing layer is removed from the scene before the slot is cleared.
			if (GameClient.environmentLayers[slotIndex] != null) {
				GameClient.environmentLayers[slotIndex].remove(GameClient.gameMap.getScene(), (short) -3610);
				GameClient.environmentLayers[slotIndex] = null;
			}

			// -1 only clears the slot. Any other id builds a new layer from the remaining bytes
			// and adds it to the scene.
			if (-1 != toolkitId) {
				GameClient.environmentLayers[slotIndex] = new EnvironmentLayer(AnimableNode.getToolkit, buffer, toolkitId);
				GameClient.environmentLayers[slotIndex].add(GameClient.gameMap.getScene(), (byte) 18);
			}
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SET_SCENE_VALUE) {
			int valueA = buffer.readUnsigned128Byte();
			byte valueB = buffer.readByte128();
			Static.acknowledgeUpdate();
			// The signed 128-encoded byte is passed first, then the unsigned byte read before it.
			SceneValueHolder.setValue(valueB, valueA);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.UPDATE_IGNORELIST) {

			// The count is capped by the smallest of the five parallel arrays, so none of them is
			// written past its end.
			GameClient.ignoreCount = Math.min(buffer.readUnsignedByte(), Math.min(Math.min(GameClient.ignoreNames.length, GameClient.ignoreDisplayNames.length), Math.min(Math.min(GameClient.ignorePreviousNames.length, GameClient.ignorePreviousDisplayNames.length), GameClient.ignoreTemporary.length)));

			for (int ignoreIndex = 0; ignoreIndex < GameClient.ignoreCount; ignoreIndex++) {
				GameClient.ignoreNames[ignoreIndex] = buffer.readString();
				GameClient.ignoreDisplayNames[ignoreIndex] = buffer.readString();

				// An empty display name falls back to the login name, and the same fallback
				// applies to the previous names.
				if (GameClient.ignoreDisplayNames[ignoreIndex].equals("")) {
					GameClient.ignoreDisplayNames[ignoreIndex] = GameClient.ignoreNames[ignoreIndex];
				}

				GameClient.ignorePreviousNames[ignoreIndex] = buffer.readString();
				GameClient.ignorePreviousDisplayNames[ignoreIndex] = buffer.readString();

				if (GameClient.ignorePreviousDisplayNames[ignoreIndex].equals("")) {
					GameClient.ignorePreviousDisplayNames[ignoreIndex] = GameClient.ignorePreviousNames[ignoreIndex];
				}

				// Entries from a full list are stored as not temporary; only
				// UPDATE_IGNORELIST_SINGLE can set that flag.
				GameClient.ignoreTemporary[ignoreIndex] = false;
			}

			// The ignore list shares the friend-list update tick.
			GameClient.friendListUpdateTick = GameClient.cycle;
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.MESSAGE_BROADCAST) {

			boolean flag = buffer.readUnsignedByte() == 1;
			String string = buffer.readString();
			String stringAlt = string;

			if (flag) {
				stringAlt = buffer.readString();
			}

			int msgType = buffer.readUnsignedByte();
			boolean suppressed = false;

			// Types 0 and 1 are suppressed on chat restriction or on a name-filter match of the
			// alternate name. No duplicate check applies here.
			if (msgType <= 1) {
				if (GameClient.chatRestricted && !GameClient.chatOverride || GameClient.chatBlocked) {
					suppressed = true;
				} else if (msgType <= 1 && ModeFlag2.containsName(stringAlt, -301115319)) {
					suppressed = true;
				}
			}

			if (!suppressed) {
				String formatted = World.escapeAngleBrackets(GroundLoc.readCompressedString(buffer, 32767), -2086735000);
				if (msgType == 2) {
					// Broadcasts use type 24. Type 2 tags both names with icon 1, type 1 with icon
					// 0, and other nonzero types tag the first name with their own icon.
					ObjStackList.shiftRecentMessages(24, 0, ChatIcons.getIconTag(1) + string, ChatIcons.getIconTag(1) + stringAlt, string, formatted, null, -1, 920548107);
				} else if (msgType == 1) {
					ObjStackList.shiftRecentMessages(24, 0, ChatIcons.getIconTag(0) + string, ChatIcons.getIconTag(0) + stringAlt, string, formatted, null, -1, 1403676584);
				} else if (msgType != 0) {
					ObjStackList.shiftRecentMessages(24, 0, ChatIcons.getIconTag(msgType) + string, ChatIcons.getIconTag(0) + stringAlt, string, formatted, null, -1, 1403676584);
				} else {
					ObjStackList.shiftRecentMessages(24, 0, string, stringAlt, string, formatted, null, -1, 1530406579);
				}
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_REMOVE_CACHED) {
			int textureId = buffer.readUnsignedShortLE128();
			Static.acknowledgeUpdate();
			// Reads one 128-encoded little-endian short and removes the cached node with that id.
			TextureBinding.removeCachedNode(textureId);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SETDRAWORDER) {
			int drawOrder = buffer.readUnsignedByteC();
			Static.acknowledgeUpdate();
			// The draw order is a single C-encoded byte stored directly.
			GameClient.drawOrder = drawOrder;
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.OBJ_REVEAL) {
			// The frame body is handled by the shared zone-update routine with the `OBJ_ANIM` zone
			// operation.
			Static.processZoneUpdate(ZoneProt.OBJ_ANIM, (byte) -73);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.REBUILD_REGION) {
			// The payload is copied into a new packet, because the connection buffer is
			// overwritten by the next frame before a queued decode runs.
			SecurePacket regionPacket = new SecurePacket(connection.packetSize);
			System.arraycopy(connection.getBuffer.data, connection.getBuffer.offset, regionPacket.data, 0, connection.packetSize);
			// Game state is reset before the decode is queued or run.
			InterfaceManager.resetGameState();

			// When the map-loading preference is 1, decoding is queued on the session; otherwise
			// the map decodes immediately. The frame returns false either way.
			if (EntityDescriptor_Sub10.preferences.mapLoadingOption.getValue() == 1) {
				ServerSettings.session.enqueue(new MapDecodeRequest(RegionType.SERVER_REGION, regionPacket));
			} else {
				GameClient.gameMap.decode(new MapDecodeRequest(RegionType.SERVER_REGION, regionPacket), (byte) -33);
			}

			connection.current = null;
			return false;
		}

		if (ServerProt.UPDATE_FRIENDCHAT_CHANNEL_SINGLEUSER == connection.current) {
			String string = buffer.readString();
			boolean flag = buffer.readUnsignedByte() == 1;
			String stringAlt;
			if (flag) {
				stringAlt = buffer.readString();
			} else {
				stringAlt = string;
			}
			int archiveValue = buffer.readUnsignedShort();
			byte archiveFlag = buffer.readByte();
			boolean removeFlag = false;
			// A rank byte of -128 removes the user; any other value adds or updates them.
			if (archiveFlag == -128) {
				removeFlag = true;
			}
			if (!removeFlag) {
				String archiveText = buffer.readString();
				WidgetArchives widgetArchives = new WidgetArchives();
				widgetArchives.name = string;
				widgetArchives.displayName = stringAlt;
				widgetArchives.sortKey = Js5Index.normalizeName(widgetArchives.displayName);
				widgetArchives.world = archiveValue;
				widgetArchives.rank = archiveFlag;
				widgetArchives.worldName = archiveText;
				int insertAt;
				// The search runs from the end of the sorted list. An equal key updates that entry
				// in place and ends the frame. A smaller key stops the search, leaving `insertAt`
				// just before the insertion point, or -1 when every key is larger.
				for (insertAt = ScriptClockOps.friendChatCount - 1; insertAt >= 0; insertAt--) {
					int cmp = SocketProvider.friendChatMembers[insertAt].sortKey.compareTo(widgetArchives.sortKey);
					if (cmp == 0) {
						SocketProvider.friendChatMembers[insertAt].world = archiveValue;
						SocketProvider.friendChatMembers[insertAt].rank = archiveFlag;
						SocketProvider.friendChatMembers[insertAt].worldName = archiveText;
						if (stringAlt.equals(LocalPlayerHolder.getMyPlayer.getName)) {
							LocalState.friendChatRank = archiveFlag;
						}
						GameClient.friendChatUpdateTick = GameClient.cycle;
						connection.current = null;
						return true;
					}
					if (cmp < 0) {
						break;
					}
				}
				// A full member array drops the new user without a change.
				if (SocketProvider.friendChatMembers != null && ScriptClockOps.friendChatCount >= SocketProvider.friendChatMembers.length) {
					connection.current = null;
					return true;
				}
				// Entries after `insertAt` shift up one place, from the top down so none is
				// overwritten. For keys a, c and new key b, `insertAt` is 0, c moves to index 2
				// and b goes to index 1.
				for (int shiftIndex = ScriptClockOps.friendChatCount - 1; shiftIndex > insertAt; shiftIndex--) {
					SocketProvider.friendChatMembers[1 + shiftIndex] = SocketProvider.friendChatMembers[shiftIndex];
				}
				// An empty list gets a fresh 100-entry array before the insert at index 0.
				if (ScriptClockOps.friendChatCount == 0) {
					SocketProvider.friendChatMembers = new WidgetArchives[100];
				}
				SocketProvider.friendChatMembers[insertAt + 1] = widgetArchives;
				ScriptClockOps.friendChatCount++;
				if (stringAlt.equals(LocalPlayerHolder.getMyPlayer.getName)) {
					LocalState.friendChatRank = archiveFlag;
				}
			} else {
				if (ScriptClockOps.friendChatCount == 0) {
					connection.current = null;
					return true;
				}
				boolean found = false;
				int foundIndex;
				// The scan stops at the first entry whose display name and world both match. With
				// no match the index reaches the count and nothing is removed.
				for (foundIndex = 0; foundIndex < ScriptClockOps.friendChatCount && (!SocketProvider.friendChatMembers[foundIndex].displayName.equals(stringAlt) || SocketProvider.friendChatMembers[foundIndex].world != archiveValue); foundIndex++) {
					/* empty */
				}
				if (foundIndex < ScriptClockOps.friendChatCount) {
					// Later entries slide down one place and the freed last slot is set to null,
					// so the array stays sorted and compact.
					for (; foundIndex < ScriptClockOps.friendChatCount - 1; foundIndex++) {
						SocketProvider.friendChatMembers[foundIndex] = SocketProvider.friendChatMembers[1 + foundIndex];
					}
					ScriptClockOps.friendChatCount--;
					SocketProvider.friendChatMembers[ScriptClockOps.friendChatCount] = null;
				}
			}
			GameClient.friendChatUpdateTick = GameClient.cycle;
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.MINIMAP_TOGGLE) {
			CacheHolder.minimapState = buffer.readUnsignedByte();
			connection.current = null;
			return true;
		}

		if (ServerProt.INDEX15SOUND == connection.current) {
			int soundId = buffer.readUnsignedShort();
			if (soundId == 65535) {
				soundId = -1;
			}
			int soundA = buffer.readUnsignedByte();
			int soundB = buffer.readUnsignedShort();
			int soundC = buffer.readUnsignedByte();
			// Queued with the flag true and a fixed 256 in place of the final short that
			// SOUND_PLAY reads.
			ShaderRenderPass.queueSound(soundId, soundA, soundB, soundC, true, 256, -1408721168);
			connection.current = null;
			return true;
		}

		if (ServerProt.IF_SETSTATE == connection.current) {
			int valueA = buffer.readUnsignedShort128();
			int valueB = buffer.readInt();
			Static.acknowledgeUpdate();
			ActiveMapState.setState(valueB, valueA);
			connection.current = null;
			return true;
		}

		if (ServerProt.IF_OPEN == connection.current) {
			int id = buffer.readUnsignedShort();
			int type = buffer.readUnsignedByte();
			Static.acknowledgeUpdate();

			// Type 2 resets the bounding shape before the new interface opens.
			if (2 == type) {
				BoundingShape.reset();
			}

			int[] bounds = {buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()};
			// The new root interface index is stored before widget animations are stopped, the
			// layout is initialised and the interface is opened.
			GameClient.getInterfaceIndex = id;
			World.stopWidgetAnimations(id, bounds, (byte) -8);
			ClientSetup.initLayout(false);
			Component.openInterface(GameClient.getInterfaceIndex, bounds, (byte) 73);

			// All 100 redraw flags are set, so every component area is drawn again.
			for (int flagIndex = 0; flagIndex < 100; flagIndex++) {
				GameClient.componentRedraw[flagIndex] = true;
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SET_OPERATION) {
			int opId = buffer.readUnsignedShortLE();
			// 65535 becomes -1, the value used when no operation is active.
			if (opId == 65535) {
				opId = -1;
			}
			OperationState.setActive(opId);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETPLAYERMODEL_SELF) {
			int uid = buffer.readInt();
			Static.acknowledgeUpdate();
			MouseRecorder.setComponentModel(uid, 5, GameClient.localPlayerIndex, 0);
			connection.current = null;
			return true;
		}

		if (ServerProt.IF_OPENSUB_ACTIVE_COORD == connection.current) {

			int valueA = buffer.readUnsigned128Byte();
			int valueB = buffer.readUnsignedShortLE();
			int valueC = buffer.readLEInt();
			int valueD = buffer.readIntV1();
			int valueE = buffer.readIntV1();
			int itemId = buffer.readUnsignedShort();
			int valueF = buffer.readIntV1();
			int valueG = buffer.readLEInt();
			// The coordinate is unpacked from a packed little-endian int. It is stored with one
			// small value inside the sub-interface, while the bounds array is ordered G, D, F, C.
			CoordGrid coord = new CoordGrid(buffer.readLEInt());

			Static.acknowledgeUpdate();
			NodeHashTable.replaceComponentNode(valueE, new SubInterfaceActiveCoord(itemId, valueA, new ScriptClockOps(coord, valueB)), new int[]{valueG, valueD, valueF, valueC}, false, -483331829);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.OPEN_SN_URL) {

			// A fullscreen window is first returned to the preferred window mode, so the opened
			// page is visible.
			if (ChatMessenger.enabled && FrameHolder.fullscreenFrame != null) {
				SceneEntity.setWindowMode(EntityDescriptor_Sub10.preferences.windowMode.getValue(), -1, -1, false, 616335491);
			}

			byte[] data = new byte[connection.packetSize];
			// The whole frame is decoded into a byte array and turned into a string, with no flag
			// byte at the front.
			buffer.readDecodedBytes(data, 0, connection.packetSize, 1232006633);

			String string = VarnType.decodeString(data, 0, connection.packetSize, -517812500);
			String target = "opensn";

			// External opening is tried first when allowed. If it is not allowed or fails, the
			// client opens the page itself.
			if (!GameClient.canOpenExternally || !StringUtil.tryOpenUrl(string, 1, target, (byte) 1)) {
				EntityResetAction.openUrl(string, true, EntityDescriptor_Sub10.preferences.displayMode.getValue() == 5, target, GameClient.urlOpenFlag, GameClient.urlOpenOption, (byte) 114);
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.IF_OPENSUB_ACTIVE_LOC == connection.current) {

			CoordGrid coord = new CoordGrid(buffer.readInt());
			int flag = buffer.readUnsignedByteC();
			// The packed byte holds the loc type in its upper six bits and the rotation in the low
			// two: 22 gives type 5 and rotation 2.
			int loc_type = flag >> 2;
			int loc_rot = flag & 3;
			int loc_id = buffer.readIntV2();
			int valueA = buffer.readIntV2();
			int valueD = buffer.readLEInt();
			int type = buffer.readUnsigned128Byte();
			int valueB = buffer.readInt();
			int valueC = buffer.readInt();
			int id = buffer.readUnsignedShort128();
			int parent = buffer.readIntV2();

			Static.acknowledgeUpdate();
			// The loc is built from the coordinate, type, rotation and id. Bounds go in the order
			// A, B, C, D, though D was read before B and C.
			NodeHashTable.replaceComponentNode(parent, new SubInterfaceActiveLoc(id, type, new GroundLoc(coord, loc_type, loc_rot, loc_id)), new int[]{valueA, valueB,
					valueC,
				valueD}, false, -483331829);

			connection.current = null;
			return true;
		}

		if (ServerProt.MESSAGE_QUICKCHAT_PRIVATE == connection.current) {
			boolean flag = buffer.readUnsignedByte() == 1;
			String string = buffer.readString();
			String stringAlt = string;
			if (flag) {
				stringAlt = buffer.readString();
			}
			long senderKey = buffer.readUnsignedShort();
			long senderLow = buffer.readUnsignedTriByte();
			int msgType = buffer.readUnsignedByte();
			int msgId = buffer.readUnsignedShort();
			long uniqueKey = (senderKey << 32) + senderLow;
			boolean duplicate = false;
			for (int index = 0; index < 100; index++) {
				if (uniqueKey == GameClient.recentMessageIds[index]) {
					duplicate = true;
					break;
				}
			}
			// Quick-chat private messages are checked only against the name filter; chat
			// restriction does not apply.
			if (msgType <= 1) {
				if (ModeFlag2.containsName(stringAlt, -301115319)) {
					duplicate = true;
				}
			}
			if (!duplicate) {
				GameClient.recentMessageIds[GameClient.recentMessageIndex] = uniqueKey;
				GameClient.recentMessageIndex = (GameClient.recentMessageIndex + 1) % 100;
				String formatted = Static.quickChatPhraseTypes.list(msgId, -1277063823).decodeMessage(buffer, -895062850);
				if (msgType == 2) {
					// Private quick chat uses type 18 with the phrase id. Only type 2 gets icon 1.
					ObjStackList.shiftRecentMessages(18, 0, ChatIcons.getIconTag(1) + string, ChatIcons.getIconTag(1) + stringAlt, string, formatted, null, msgId, 1959592192);
				} else if (1 == msgType) {
					ObjStackList.shiftRecentMessages(18, 0, ChatIcons.getIconTag(0) + string, ChatIcons.getIconTag(0) + stringAlt, string, formatted, null, msgId, -6860575);
				} else if (msgType != 0) {
					ObjStackList.shiftRecentMessages(18, 0, ChatIcons.getIconTag(msgType) + string, ChatIcons.getIconTag(0) + stringAlt, string, formatted, null, msgId, -6860575);
				} else {
					ObjStackList.shiftRecentMessages(18, 0, string, stringAlt, string, formatted, null, msgId, 1054794819);
				}
			}
			connection.current = null;
			return true;
		}

		if (ServerProt.SOUNDS_RESET == connection.current) {
			BillboardLoader.resetSounds(-350712965);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETPOSITION) {
			int uid = buffer.readInt();
			// Y is read before X, and both are signed 128-encoded shorts passed as X, Y.
			int posY = buffer.readShort128();
			int posX = buffer.readShort128();

			Static.acknowledgeUpdate();
			AnimFrameState.queueEntry(uid, posX, posY);

			connection.current = null;
			return true;
		}

		if (ServerProt.MOVEMENT_CHECK == connection.current) {
			// The check covers the 28 bytes just skipped. `checkCrc` runs from the new offset, and
			// decoding restarts at the start of that block.
			buffer.offset += 28;

			if (buffer.checkCrc(-2141678436)) {
				MovementType.decodeChecked(buffer, buffer.offset - 28, 1484267332);
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.CLEAR_ZONE == connection.current) {

			// The cleared zone is given as plane and two chunk indexes, stored in tiles with the
			// same shift of 3 as the partial-zone frames.
			ProgressReset.zonePlane = buffer.readUnsignedByteC();
			LocalState.zoneY = buffer.readByteC() << 3;
			Static.zoneX = buffer.readByteC() << 3;

			CoordGrid base = GameClient.gameMap.getBase();

			for (ObjStackList objStack = (ObjStackList) GameClient.getItemNodeCache.firstNode(); objStack != null; objStack = (ObjStackList) GameClient.getItemNodeCache.nextNode(1883123304)) {

				// Ground stack ids hold X in the low 14 bits, Y in bits 14 to 27 and the plane in
				// bits 28 to 29.
				int plane = (int) (objStack.uid >> 28 & 3L);
				int localX = (int) (objStack.uid & 0x3FFFL);
				int deltaX = localX - base.x;
				int localY = (int) (objStack.uid >> 14 & 0x3FFFL);
				int deltaY = localY - base.y;

				// Stacks inside the 8 by 8 tile zone on the same plane are unlinked. Those also
				// within the map then have their tile refreshed as a ground-item interaction
				// target.
				if (ProgressReset.zonePlane == plane && deltaX >= Static.zoneX && deltaX < 8 + Static.zoneX && deltaY >= LocalState.zoneY && deltaY < 8 + LocalState.zoneY) {
					objStack.unlink();

					if (deltaX >= 0 && deltaY >= 0 && deltaX < GameClient.gameMap.getSizeX() && deltaY < GameClient.gameMap.getSizeY()) {
						VarcIntTypeList.addGroundItemInteractable(ProgressReset.zonePlane, deltaX, deltaY, 2062133953);
					}
				}
			}

			for (PendingLoc entity = (PendingLoc) PendingLoc.pendingDeque1.first(); entity != null; entity = (PendingLoc) PendingLoc.pendingDeque1.next(16777215)) {
				// Pending locs in the zone are only marked removed, in both queues.
				if (entity.indexC >= Static.zoneX && entity.indexC < 8 + Static.zoneX && entity.offsetB >= LocalState.zoneY && entity.offsetB < 8 + LocalState.zoneY && ProgressReset.zonePlane == entity.countC) {
					entity.removed = true;
				}
			}

			for (PendingLoc entity = (PendingLoc) PendingLoc.pendingDeque2.first(); entity != null; entity = (PendingLoc) PendingLoc.pendingDeque2.next(16777215)) {
				if (entity.indexC >= Static.zoneX && entity.indexC < 8 + Static.zoneX && entity.offsetB >= LocalState.zoneY && entity.offsetB < LocalState.zoneY + 8 && entity.countC == ProgressReset.zonePlane) {
					entity.removed = true;
				}
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.SET_LOC_RENDERER == connection.current) {
			int callbackId = buffer.readUnsignedByte();
			LocRendererFallback locRenderer = (LocRendererFallback) IntHashTable.findById(MenuTypes.getMenuOptionTypes(), callbackId, (byte) 35);

			if (locRenderer == null) {
				locRenderer = LocRendererFallback.DEFAULT;
			}

			AppletHolder2.setScriptContext(locRenderer);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.MESSAGE_CLANCHANNEL) {

			boolean primary = buffer.readUnsignedByte() == 1;
			String string = buffer.readString();
			long senderKey = buffer.readUnsignedShort();
			long senderLow = buffer.readUnsignedTriByte();
			int msgType = buffer.readUnsignedByte();
			long uniqueKey = (senderKey << 32) + senderLow;

			// The same duplicate ring as the other chat handlers. A missing channel of the chosen
			// kind also drops the message, because its name is needed below.
			boolean duplicate = false;
			Object placeholder = null;

			ClanChannel clanChannel;
			if (primary) {
				clanChannel = FontSpecification.affinedClanChannel;
			} else {
				clanChannel = ClanChannelHolder.guestClanChannel;
			}

			//skip duplicates and ignored senders
			if (clanChannel != null) {
				for (int index = 0; index < 100; index++) {
					if (uniqueKey == GameClient.recentMessageIds[index]) {
						duplicate = true;
						break;
					}
				}

				if (msgType <= 1) {
					if (GameClient.chatRestricted && !GameClient.chatOverride || GameClient.chatBlocked) {
						duplicate = true;
					} else if (ModeFlag2.containsName(string, -301115319)) {
						duplicate = true;
					}
				}
			} else {
				duplicate = true;
			}

			if (!duplicate) {

				GameClient.recentMessageIds[GameClient.recentMessageIndex] = uniqueKey;
				GameClient.recentMessageIndex = (GameClient.recentMessageIndex + 1) % 100;

				String formatted = World.escapeAngleBrackets(GroundLoc.readCompressedString(buffer, 32767), -1801742231);

				int type;
				if (primary) {
					type = 41;
				} else {
					type = 44;
				}

				if (2 == msgType || 3 == msgType) {
					ObjStackList.shiftRecentMessages(type, 0, ChatIcons.getIconTag(1) + string, ChatIcons.getIconTag(1) + string, string, formatted, clanChannel.name, -1, 1635146448);
				} else if (msgType == 1) {
					ObjStackList.shiftRecentMessages(type, 0, ChatIcons.getIconTag(0) + string, ChatIcons.getIconTag(0) + string, string, formatted, clanChannel.name, -1, 1171747961);
				} else if (msgType != 0) {
					ObjStackList.shiftRecentMessages(type, 0, ChatIcons.getIconTag(msgType) + string, ChatIcons.getIconTag(0) + string, string, formatted, clanChannel.name, -1, 1171747961);
				} else {
					ObjStackList.shiftRecentMessages(type, 0, string, string, string, formatted, clanChannel.name, -1, 1329671737);
				}
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.IF_SETCOMPONENT_VALUES == connection.current) {
			int widgetId = buffer.readUnsignedShort();
			int rangeStart = buffer.readUnsignedShort();
			int rangeEnd = buffer.readUnsignedShort();

			Static.acknowledgeUpdate();
			// Values are read only when the widget exists. For a missing widget the 3-byte values
			// stay unread.
			if (Component.getWidgetCache[widgetId] != null) {
				// The range end is exclusive: start 2 and end 5 read three values. Indexes beyond
				// the component array, or empty slots, consume their value without storing it.
				for (int compIndex = rangeStart; compIndex < rangeEnd; compIndex++) {
					int compValue = buffer.readUnsignedTriByte();
					if (compIndex < Component.getWidgetCache[widgetId].getComponents.length && Component.getWidgetCache[widgetId].getComponents[compIndex] != null) {
						Component.getWidgetCache[widgetId].getComponents[compIndex].packedValue = compValue;
					}
				}
			}
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.MESSAGE_QUICKCHAT_FRIENDCHAT) {

			boolean flag = buffer.readUnsignedByte() == 1;
			String string = buffer.readString();
			String stringAlt = string;

			if (flag) {
				stringAlt = buffer.readString();
			}

			long ownerKey = buffer.readLong();
			long senderKey = buffer.readUnsignedShort();
			long senderLow = buffer.readUnsignedTriByte();
			int msgType = buffer.readUnsignedByte();
			int msgId = buffer.readUnsignedShort();
			long uniqueKey = (senderKey << 32) + senderLow;

			boolean duplicate = false;

			for (int index = 0; index < 100; index++) {
				if (GameClient.recentMessageIds[index] == uniqueKey) {
					duplicate = true;
					break;
				}
			}

			if (msgType <= 1) {
				if (ModeFlag2.containsName(stringAlt, -301115319)) {
					duplicate = true;
				}
			}

			if (!duplicate) {

				GameClient.recentMessageIds[GameClient.recentMessageIndex] = uniqueKey;
				GameClient.recentMessageIndex = (1 + GameClient.recentMessageIndex) % 100;

				String formatted = Static.quickChatPhraseTypes.list(msgId, -1141220797).decodeMessage(buffer, -895062850);

				// Friend-chat quick chat uses type 20 with the owner's decoded name. Unlike the
				// plain friend-channel handler, only type 2 gets icon 1 here.
				if (msgType == 2) {
					ObjStackList.shiftRecentMessages(20, 0, ChatIcons.getIconTag(1) + string, ChatIcons.getIconTag(1) + stringAlt, string, formatted, AbstactKeyboard.decodeBase37Name(ownerKey), msgId, -467610735);
				} else if (1 == msgType) {
					ObjStackList.shiftRecentMessages(20, 0, ChatIcons.getIconTag(0) + string, ChatIcons.getIconTag(0) + stringAlt, string, formatted, AbstactKeyboard.decodeBase37Name(ownerKey), msgId, -481747863);
				} else if (msgType != 0) {
					ObjStackList.shiftRecentMessages(20, 0, ChatIcons.getIconTag(0) + string, ChatIcons.getIconTag(msgType) + stringAlt, string, formatted, AbstactKeyboard.decodeBase37Name(ownerKey), msgId, -481747863);
				} else {
					ObjStackList.shiftRecentMessages(20, 0, string, stringAlt, string, formatted, AbstactKeyboard.decodeBase37Name(ownerKey), msgId, 1437091831);
				}
			}

			connection.current = null;
			return true;
		}

		if (ServerProt.REBUILD_NORMAL == connection.current) {
			// Same copy-and-dispatch steps as REBUILD_REGION, tagged as a client region.
			SecurePacket regionPacket = new SecurePacket(connection.packetSize);
			System.arraycopy(connection.getBuffer.data, connection.getBuffer.offset, regionPacket.data, 0, connection.packetSize);
			InterfaceManager.resetGameState();

			if (EntityDescriptor_Sub10.preferences.mapLoadingOption.getValue() == 1) {
				ServerSettings.session.enqueue(new MapDecodeRequest(RegionType.CLIENT_REGION, regionPacket));
			} else {
				GameClient.gameMap.decode(new MapDecodeRequest(RegionType.CLIENT_REGION, regionPacket), (byte) 92);
			}

			connection.current = null;
			return false;
		}

		if (connection.current == ServerProt.TEXT_COORD) {
			// The frame body is handled by the shared zone-update routine with the `TEXT_COORD`
			// zone operation.
			Static.processZoneUpdate(ZoneProt.TEXT_COORD, (byte) 92);
			connection.current = null;
			return true;
		}

		if (ServerProt.UPDATE_INV_FULL == connection.current) {

			int invId = buffer.readUnsignedShort();
			int invFlags = buffer.readUnsignedByte();
			boolean flag = (invFlags & 1) == 1;
			// The container is reset before slots are written, so slots beyond the count end up in
			// the reset state.
			SeqTypeList.resetContainer(invId, flag);

			int slotCount = buffer.readUnsignedShort();
			for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {

				int slotItem = buffer.readUnsignedShort();
				// A 128-encoded amount byte of 255 means the real amount follows as a
				// little-endian int.
				int slotAmount = buffer.readUnsigned128Byte();

				if (slotAmount == 255) {
					slotAmount = buffer.readLEInt();
				}

				// Item ids are sent plus one, so 0 is stored as -1 for an empty slot.
				Language.setItemContainerSlot(invId, slotIndex, slotItem - 1, slotAmount, flag, 583432488);
			}

			// Records the container in a 32-entry change ring, using the same wrap rule as skills.
			GameClient.changedInventories[++GameClient.changedInventoryCount - 1 & 0x1f] = invId;
			connection.current = null;
			return true;
		}

		if (ServerProt.IF_SETPLAYERHEAD_OTHER == connection.current) {
			int valueA = buffer.readUnsignedShort128();
			int valueB = buffer.readInt();
			int valueC = buffer.readIntV2();
			Static.acknowledgeUpdate();
			MouseRecorder.setComponentModel(valueB, 3, valueA, valueC);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.MESSAGE_QUICKCHAT_BROADCAST) {
			boolean flag = buffer.readUnsignedByte() == 1;
			String string = buffer.readString();
			String stringAlt = string;
			if (flag) {
				stringAlt = buffer.readString();
			}
			int msgType = buffer.readUnsignedByte();
			int msgId = buffer.readUnsignedShort();
			// Only the name filter can suppress a quick-chat broadcast.
			boolean suppressed = false;
			if (msgType <= 1) {
				if (ModeFlag2.containsName(stringAlt, -301115319)) {
					suppressed = true;
				}
			}
			if (!suppressed) {
				String formatted = Static.quickChatPhraseTypes.list(msgId, -1797813041).decodeMessage(buffer, -895062850);
				if (msgType == 2) {
					// Quick-chat broadcasts use type 25 with the phrase id.
					ObjStackList.shiftRecentMessages(25, 0, ChatIcons.getIconTag(1) + string, ChatIcons.getIconTag(1) + stringAlt, string, formatted, null, msgId, -1753864630);
				} else if (msgType == 1) {
					ObjStackList.shiftRecentMessages(25, 0, ChatIcons.getIconTag(0) + string, ChatIcons.getIconTag(0) + stringAlt, string, formatted, null, msgId, -26907877);
				} else if (msgType != 0) {
					ObjStackList.shiftRecentMessages(25, 0, ChatIcons.getIconTag(0) + string, ChatIcons.getIconTag(msgType) + stringAlt, string, formatted, null, msgId, -26907877);
				} else {
					ObjStackList.shiftRecentMessages(25, 0, string, stringAlt, string, formatted, null, msgId, 814396795);
				}
			}
			connection.current = null;
			return true;
		}

		if (ServerProt.IF_REFRESH == connection.current) {
			if (-1 != GameClient.getInterfaceIndex) {
				EntityDescriptor_Sub10.showWidgetComponents(GameClient.getInterfaceIndex, 0);
			}
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.UPDATE_RUNENERGY) {
			GameClient.runEnergy = buffer.readUnsignedByte();
			GameClient.statusUpdateTick = GameClient.cycle;
			connection.current = null;
			return true;
		}

		if (ServerProt.SET_STATUS_VALUE == connection.current) {
			int newValue = buffer.readLEInt();
			// The status script runs only when the value actually changes.
			if (newValue != OutputStreamWriter.statusValue) {
				OutputStreamWriter.statusValue = newValue;
				CallbackType.runScript(LobbyState.STATUS_CHANGED, -1, -1, null);
			}
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SET_CHAT_MODE) {
			InterfaceConstants.chatModeValue = buffer.readInt();
			// The mode int is stored, and restriction is true only when the following byte is 1.
			GameClient.chatRestricted = buffer.readUnsignedByte() == 1;
			connection.current = null;
			return true;
		}

		if (ServerProt.VORBIS == connection.current) {

			int vorbisA = buffer.readUnsignedByte128();
			int vorbisB = buffer.readUnsignedShort();

			Static.acknowledgeUpdate();
			// The short is passed first, the byte second, with true and a fixed 255.
			KeyEvent.addKeyEventNode(vorbisB, vorbisA, true, (short) 255);

			connection.current = null;
			return true;
		}

		if (ServerProt.CHAT_FILTER_SETTINGS_PRIVATECHAT == connection.current) {
			// The filter byte is mapped to a `CacheEntry` value by id.
			MSITypeList.privateChatFilter = CacheEntry.forId(buffer.readUnsignedByte(), 1211505145);
			connection.current = null;
			return true;
		}

		if (ServerProt.NPC_INFO_LARGE == connection.current) {
			Settings.decodeNpcInfo(true, 2104655006);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SET_LOBBY_FLAG) {
			int newValue = buffer.readLEInt();
			boolean bool = buffer.readUnsigned128Byte() == 1;
			// The flag-changed script runs only when the flag or the value differs from what is
			// stored.
			if (bool != PlatformInfo.lobbyFlag || newValue != LobbySettings.value) {
				PlatformInfo.lobbyFlag = bool;
				LobbySettings.value = newValue;
				CallbackType.runScript(LobbyState.FLAG_CHANGED, -1, -1, null);
			}
			connection.current = null;
			return true;
		}

		if (ServerProt.SET_PLAYER_OP == connection.current) {
			String option = buffer.readString();
			int cursor = buffer.readUnsignedShort();
			if (65535 == cursor) {
				cursor = -1;
			}
			int id = buffer.readUnsignedByteC();
			int top = buffer.readUnsigned128Byte();
			// Ids 1 to 8 map to array slots 0 to 7, and other ids are ignored. The literal option
			// "null", in any case, clears the slot, and a top value of 0 marks the option sticky.
			if (id >= 1 && id <= 8) {
				if (option.equalsIgnoreCase("null")) {
					option = null;
				}
				GameClient.optionNames[id - 1] = option;
				GameClient.optionCursors[id - 1] = cursor;
				GameClient.stickyOption[id - 1] = top == 0;
			}
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETNPCHEAD) {
			int uid = buffer.readLEInt();
			int npcId = buffer.readLEInt();

			Static.acknowledgeUpdate();
			// Model type 2 for an NPC head with no second value.
			MouseRecorder.setComponentModel(uid, 2, npcId, -1);

			connection.current = null;
			return true;
		}

		if (ServerProt.SPAWN_AT == connection.current) {

			int valueA = buffer.readUnsignedByteC();
			int valueB = buffer.readUnsignedByteC();
			int valueC = buffer.readIntV2();
			int packedPos = buffer.readIntV1();
			int valueD = buffer.readUnsigned128Byte();

			// The plane is the packed value shifted right by 28 with no mask. X and Y are the
			// usual 14-bit fields.
			int plane = packedPos >> 28;
			int posX = packedPos >> 14 & 0x3fff;
			int posY = packedPos & 0x3fff;

			WorldCreator.createWorld(plane, posX, posY, valueD, valueA, valueC, valueB);

			connection.current = null;
			return true;
		}

		if (ServerProt.VARP_SMALL == connection.current) {
			// The value is a signed 128-encoded byte, so a stored -1 sets the varp to -1.
			byte settingValue = buffer.read128Byte();
			int settingId = buffer.readUnsignedShort128();
			SettingsHolder.settings.setVarp(settingId, settingValue, (short) -10885);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.UPDATE_INV_RESET) {
			int listId = buffer.readUnsignedByteC();
			int seqId = buffer.readUnsignedShort128();
			// Bit 0 of the first byte chooses the reset mode for the container with the given id.
			boolean bool = 1 == (listId & 1);
			SeqTypeList.resetContainer(seqId, bool);
			// The reset container is recorded in the same change ring as full and partial
			// inventory updates.
			GameClient.changedInventories[++GameClient.changedInventoryCount - 1 & 0x1f] = seqId;
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.CAM_SMOOTHRESET) {
			Static.acknowledgeUpdate();
			EntityDescriptor_Sub10.resetCameraState();
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.MIDI_SONG_LOCATION) {
			// The frame body is handled by the shared zone-update routine with the `MAP_FLUSH`
			// zone operation.
			Static.processZoneUpdate(ZoneProt.MAP_FLUSH, (byte) -41);
			connection.current = null;
			return true;
		}

		if (ServerProt.SPOTANIM_SPECIFIC == connection.current) {

			int speed = buffer.readUnsignedShortLE128();
			int id = buffer.readUnsignedShort128();

			// 65535 becomes -1, which clears the spot animation on its target.
			if (id == 65535) {
				id = -1;
			}

			int spotIndex = buffer.readUnsignedByte128();
			int spotHash = buffer.readUnsignedByteC();
			int entityHash = buffer.readIntV1();
			int height = buffer.readUnsignedShort128();

			// The packed byte holds the level in bits 0 to 2, the rotation in bits 3 to 6 and a
			// forced-replay flag in bit 7. Rotation 15 becomes -1.
			int spotLevel = spotHash & 7;
			int spotRotation = spotHash >> 3 & 0xf;

			if (15 == spotRotation) {
				spotRotation = -1;
			}

			boolean bool = (spotHash >> 7 & 1) == 1;

			// Higher target bits are tested first. A nonzero value above bit 30 targets a tile,
			// bit 29 an NPC and bit 28 a player. Any other hash does nothing.
			if (entityHash >> 30 != 0) {
				CoordGrid base = GameClient.gameMap.getBase();
				int plane = entityHash >> 28 & 3;
				int localX = (entityHash >> 14 & 0x3fff) - base.x;
				int localY = (entityHash & 0x3fff) - base.y;

				// Tile targets outside the loaded map are ignored.
				if (localX >= 0 && localY >= 0 && localX < GameClient.gameMap.getSizeX() && localY < GameClient.gameMap.getSizeY()) {

					if (id == -1) {
						// For id -1, the spot animation stored under `localX << 16 | localY` is
						// destroyed and unlinked.
						SpotAnimNode spotNode = (SpotAnimNode) GameClient.spotAnimTable.get(localX << 16 | localY);
						if (spotNode != null) {
							spotNode.spotAnim.destroy();
							spotNode.unlink();
						}
					} else {
						// Tile centres in scene units: tile 3 gives `3 * 512 + 256` = 1792.
						int worldX = localX * 512 + 256;
						int worldY = 256 + 512 * localY;
						int drawPlane = plane;

						// On a bridge tile below plane 3 the effect is drawn one plane higher,
						// while the logical plane is kept.
						if (drawPlane < 3 && GameClient.gameMap.getGroundBytes().isBridge(localX, localY, (byte) 74)) {
							drawPlane++;
						}

						SpotAnimEntity spotEntity = new SpotAnimEntity(GameClient.gameMap.getScene(), id, speed, plane, drawPlane, worldX, TerrainHeights.getTerrainHeight(worldX, worldY, plane, -505433561) - height, worldY, localX, localX, localY, localY, spotLevel, bool);

						GameClient.spotAnimTable.put(new SpotAnimNode(spotEntity), localX << 16 | localY);
					}
				}
			} else if (entityHash >> 29 != 0) {
				int npcIndex = entityHash & 0xffff;
				ObjectNode npcnode = (ObjectNode) GameClient.getNpcNodeCache.get(npcIndex);
				if (npcnode != null) {
					NPC npc = (NPC) npcnode.getNpc;
					SpotAnimContext spotAnimContext = npc.spots[spotIndex];
					if (65535 == id) {
						id = -1;
					}
					boolean replace = true;
					int oldSpot = spotAnimContext.spotid;
					// When the same looping spot is already running, replay modes 0 and 2 keep it
					// and mode 1 restarts it. A different spot with a lower animation priority
					// than the current one is rejected.
					if (-1 != id && -1 != oldSpot) {
						if (id == oldSpot) {
							SpotType spotType = OutputStreamWriter.spotsTypeList.list(id, 597214602);
							if (spotType.looping && spotType.animId != -1) {
								SeqType animation = BoundaryObject.seqTypeList.list(spotType.animId, (byte) -119);
								int animMode = animation.replayMode;
								if (animMode == 0 || animMode == 2) {
									replace = false;
								} else if (1 == animMode) {
									replace = true;
								}
							}
						} else {
							SpotType spotType = OutputStreamWriter.spotsTypeList.list(id, 597214602);
							SpotType oldSpotType = (OutputStreamWriter.spotsTypeList.list(oldSpot, 597214602));
							if (-1 != spotType.animId && -1 != oldSpotType.animId) {
								SeqType animation = BoundaryObject.seqTypeList.list(spotType.animId, (byte) -33);
								SeqType oldAnimation = (BoundaryObject.seqTypeList.list(oldSpotType.animId, (byte) -74));
								if (animation.priority < oldAnimation.priority) {
									replace = false;
								}
							}
						}
					}
					if (replace) {
						spotAnimContext.spotid = id;
						spotAnimContext.startTime = height;
						spotAnimContext.rotation = spotRotation;
						if (-1 != id) {
							SpotType spotType = OutputStreamWriter.spotsTypeList.list(id, 597214602);
							// Looping spots play with mode 0 and others with mode 2, and the
							// forced-replay bit overrides either with 1.
							int animFlag = spotType.looping ? 0 : 2;
							if (bool) {
								animFlag = 1;
							}
							spotAnimContext.animation.play(spotType.animId, speed, animFlag, false);
						} else {
							// Id -1 stops the slot's animation and keeps the id -1 stored above.
							spotAnimContext.animation.update(-1);
						}
					}
				}
			} else if (entityHash >> 28 != 0) {
				int playerIndex = entityHash & 0xffff;
				Player player;
				if (GameClient.localPlayerIndex == playerIndex) {
					player = LocalPlayerHolder.getMyPlayer;
				} else {
					player = GameClient.getPlayers[playerIndex];
				}
				if (player != null) {
					SpotAnimContext spotAnimContext = player.spots[spotIndex];
					if (65535 == id) {
						id = -1;
					}
					boolean replace = true;
					int oldSpot = spotAnimContext.spotid;
					if (id != -1 && -1 != oldSpot) {
						if (id == oldSpot) {
							SpotType spotType = (OutputStreamWriter.spotsTypeList.list(id, 597214602));
							if (spotType.looping && spotType.animId != -1) {
								SeqType animation = BoundaryObject.seqTypeList.list(spotType.animId, (byte) -79);
								int animMode = animation.replayMode;
								if (animMode == 0 || 2 == animMode) {
									replace = false;
								} else if (animMode == 1) {
									replace = true;
								}
							}
						} else {
							SpotType spotType = (OutputStreamWriter.spotsTypeList.list(id, 597214602));
							SpotType oldSpotType = (OutputStreamWriter.spotsTypeList.list(oldSpot, 597214602));
							if (spotType.animId != -1 && -1 != oldSpotType.animId) {
								SeqType animation = BoundaryObject.seqTypeList.list(spotType.animId, (byte) -52);
								SeqType oldAnimation = (BoundaryObject.seqTypeList.list(oldSpotType.animId, (byte) -78));
								if (animation.priority < oldAnimation.priority) {
									replace = false;
								}
							}
						}
					}
					if (replace) {
						spotAnimContext.spotid = id;
						spotAnimContext.startTime = height;
						spotAnimContext.rotation = spotRotation;
						// The player path also stores the level as the offset height; the NPC path
						// does not.
						spotAnimContext.offsetHeight = spotLevel;
						if (id != -1) {
							SpotType spotType = OutputStreamWriter.spotsTypeList.list(id, 597214602);
							int animFlag = spotType.looping ? 0 : 2;
							if (bool) {
								animFlag = 1;
							}
							spotAnimContext.animation.play(spotType.animId, speed, animFlag, false);
						} else {
							spotAnimContext.animation.update(-1);
						}
					}
				}
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.VARCLAN_ENABLE) {
			// Replaces any existing values with a fresh array of nulls sized from the type-list
			// count.
			JavaRasterizerCore.varClanValues = new Object[VarpType.varClanTypeList.count];
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.SET_MAP_FLAG) {
			int x = buffer.readUnsignedByte128();
			int y = buffer.readUnsignedByte();
			// An X of 255 clears the flag and forces Y to -1 as well.
			if (x == 255) {
				x = -1;
				y = -1;
			}
			MapFlag.set(x, y);
			connection.current = null;
			return true;
		}

		if (ServerProt.INDEX14SOUND == connection.current) {
			int soundId = buffer.readUnsignedShort();
			if (soundId == 65535) {
				soundId = -1;
			}
			int soundA = buffer.readUnsignedByte();
			int soundB = buffer.readUnsignedShort();
			int soundC = buffer.readUnsignedByte();
			int soundD = buffer.readUnsignedShort();
			// Passes all five fields to `addSpotEffect`, with 65535 already turned into -1.
			ProjectileAction.addSpotEffect(soundId, soundA, soundB, soundC, soundD, (byte) 9);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.UPDATE_IGNORELIST_SINGLE) {
			int ignoreFlags = buffer.readUnsignedByte();
			boolean bool = 1 == (ignoreFlags & 1);
			String string = buffer.readString();
			String stringAlt = buffer.readString();
			if (stringAlt.equals("")) {
				stringAlt = string;
			}
			String previousName = buffer.readString();
			String previousDisplayName = buffer.readString();
			if (previousDisplayName.equals("")) {
				previousDisplayName = previousName;
			}
			// Bit 0 set means rename: the first entry whose display name equals the previous
			// display name gets all four names. No entry is added when none matches.
			if (bool) {
				for (int ignoreIndex = 0; ignoreIndex < GameClient.ignoreCount; ignoreIndex++) {
					if (GameClient.ignoreDisplayNames[ignoreIndex].equals(previousDisplayName)) {
						GameClient.ignoreNames[ignoreIndex] = string;
						GameClient.ignoreDisplayNames[ignoreIndex] = stringAlt;
						GameClient.ignorePreviousNames[ignoreIndex] = previousName;
						GameClient.ignorePreviousDisplayNames[ignoreIndex] = previousDisplayName;
						break;
					}
				}
			} else if (GameClient.ignoreCount < GameClient.ignoreNames.length && GameClient.ignoreCount < GameClient.ignoreDisplayNames.length && GameClient.ignoreCount < GameClient.ignorePreviousNames.length && GameClient.ignoreCount < GameClient.ignorePreviousDisplayNames.length && GameClient.ignoreCount < GameClient.ignoreTemporary.length) {
				GameClient.ignoreNames[GameClient.ignoreCount] = string;
				GameClient.ignoreDisplayNames[GameClient.ignoreCount] = stringAlt;
				GameClient.ignorePreviousNames[GameClient.ignoreCount] = previousName;
				GameClient.ignorePreviousDisplayNames[GameClient.ignoreCount] = previousDisplayName;
				GameClient.ignoreTemporary[GameClient.ignoreCount] = (ignoreFlags & 2) == 2;
				GameClient.ignoreCount++;
			}
			GameClient.friendListUpdateTick = GameClient.cycle;
			connection.current = null;
			return true;
		}

		if (ServerProt.MUSICEFFECT == connection.current) {
			int effectId = buffer.readUnsignedShort();
			if (effectId == 65535) {
				effectId = -1;
			}
			int effectVolume = buffer.readUnsignedTriByte();
			int effectFade = buffer.readUnsignedByte();
			// The volume is a 3-byte value, and 65535 in the id becomes -1.
			MouseRecordEncoder.playSong(effectId, effectVolume, effectFade, 1000250367);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.RECONNECT) {
			int port = buffer.readUnsignedShort();
			String host = buffer.readString();
			boolean bool = buffer.readUnsignedByte() == 1;
			// The active update server is kept as the last connection before the new port and host
			// are set. State 13 is then entered, and the frame returns false.
			World.lastConnection = ServerSettings.activeUpdateServer;
			ServerSettings.forceReconnect = bool;
			NetworkSender.setReconnectTarget(port, host, 1201372699);
			Object placeholder = null;
			NpcTypeList.setClientState(13, 1557697272);
			connection.current = null;
			return false;
		}

		if (connection.current == ServerProt.UPDATE_REBOOT_TIMER) {
			// Depending on the current client state, the value is multiplied by 2.5 or by 30: 10
			// gives 25 or 300.
			if (KeyboardDefaults.isNavigationKey(GameClient.state, (byte) -121)) {
				GameClient.rebootTimer = (int) (buffer.readUnsignedShort() * 2.5F);
			} else {
				GameClient.rebootTimer = buffer.readUnsignedShort() * 30;
			}

			GameClient.statusUpdateTick = GameClient.cycle;
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.OBJ_DEL) {
			// The frame body is handled by the shared zone-update routine with the `OBJ_DEL` zone
			// operation.
			Static.processZoneUpdate(ZoneProt.OBJ_DEL, (byte) 8);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.RESOLVE_HOST) {
			int hostKey = buffer.readInt();
			// Resolution runs on a new thread at priority 1, the lowest Java thread priority. The
			// resolver is kept in a static field, so its result can be read later.
			GEOffer.hostNameResolver = new HostNameResolver(hostKey);
			Thread thread = new Thread(GEOffer.hostNameResolver);
			thread.setPriority(1);
			thread.start();
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.LOC_PREFETCH) {
			// The frame body is handled by the shared zone-update routine with the `GROUP_HIDE`
			// zone operation.
			Static.processZoneUpdate(ZoneProt.GROUP_HIDE, (byte) 5);
			connection.current = null;
			return true;
		}

		if (ServerProt.CAM_SHAKE == connection.current) {
			int d = buffer.readUnsignedShortLE();
			int c = buffer.readUnsignedByte();
			int b = buffer.readUnsignedByteC();
			int id = buffer.readUnsignedByte();
			int a = buffer.readUnsignedByteC();

			Static.acknowledgeUpdate();

			// An id outside any of the five shake arrays drops the frame after it has been
			// acknowledged.
			if (id >= GameClient.cameraShaking.length || id >= GameClient.shakeJitter.length || id >= GameClient.shakeAmplitude.length || id >= GameClient.shakeFrequency.length || id >= GameClient.shakeSpeed.length) {
				connection.current = null;
				return true;
			}

			GameClient.cameraShaking[id] = true;
			GameClient.shakeJitter[id] = a;
			GameClient.shakeAmplitude[id] = b;
			GameClient.shakeFrequency[id] = c;
			GameClient.shakeSpeed[id] = d;

			connection.current = null;
			return true;
		}

		if (ServerProt.IF_CLOSESUB == connection.current) {
			int compKey = buffer.readInt();

			Static.acknowledgeUpdate();

			// The sub-interface under the key is closed recursively, if present. Any active
			// component is then marked updated and cleared.
			ComponentNode componentnode = (ComponentNode) GameClient.getComponentNodeCache.get(compKey);
			if (componentnode != null) {
				ParticleEmitterRaw.closeInterfaceRecursive(componentnode, true, false, (byte) 61);
			}

			if (GameClient.activeComponent != null) {
				ComponentBuffer.markComponentUpdated(GameClient.activeComponent, -1832027483);
				GameClient.activeComponent = null;
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.STOP_READING) {
			// Clears `current` and returns false without reading anything.
			connection.current = null;
			return false;
		}

		if (ServerProt.IF_SETMODEL_PACKED == connection.current) {
			int valueA = buffer.readUnsignedShortLE();
			int valueB = buffer.readUnsignedShortLE128();
			int uid = buffer.readIntV2();
			int valueC = buffer.readUnsignedShortLE128();

			Static.acknowledgeUpdate();
			// Model type 7 whose id packs the second short into the high half and the first LE128
			// short into the low half: high 1, low 2 gives 65538.
			MouseRecorder.setComponentModel(uid, 7, valueC << 16 | valueB, valueA);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.URL_OPEN) {

			if (ChatMessenger.enabled && FrameHolder.fullscreenFrame != null) {
				SceneEntity.setWindowMode(EntityDescriptor_Sub10.preferences.windowMode.getValue(), -1, -1, false, -1117476588);
			}

			// The first byte is a flag, so the decoded text is one byte shorter than the frame.
			byte[] data = new byte[connection.packetSize - 1];

			boolean bool = buffer.readUnsignedByte() == 1;

			buffer.readDecodedBytes(data, 0, connection.packetSize - 1, 1069943785);

			Packet bytebuf = new Packet(data);
			String string = bytebuf.readString();

			// With the flag set, a second URL follows; an empty one falls back to the first. The
			// first URL is opened externally when possible and not on a system whose name starts
			// with "mac", and otherwise the second URL is opened by the client.
			if (bool) {
				String altUrl = bytebuf.readString();

				if (altUrl.length() == 0) {
					altUrl = string;
				}

				if (!GameClient.canOpenExternally || PlatformInfo.osName.startsWith("mac") || !StringUtil.tryOpenUrl(string, 1, BrowserTarget.DEFAULT.getName(), (byte) 1)) {
					EntityResetAction.openUrl(altUrl, true, EntityDescriptor_Sub10.preferences.displayMode.getValue() == 5, BrowserTarget.DEFAULT.getName(), GameClient.urlOpenFlag, GameClient.urlOpenOption, (byte) 0);
				}
			} else {
				EntityResetAction.openUrl(string, true, EntityDescriptor_Sub10.preferences.displayMode.getValue() == 5, BrowserTarget.DEFAULT.getName(), GameClient.urlOpenFlag, GameClient.urlOpenOption, (byte) 0);
			}

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.LOC_ANIM_SPECIFIC) {

			int packedSlot = buffer.readUnsignedByte128();
			int slotClass = packedSlot >> 2;
			int slotRot = packedSlot & 3;
			// The upper six bits of the packed byte index the type table for the layer value, and
			// the low two bits give the rotation.
			int animId = MiscScriptOps.getAllTypes()[slotClass].layer;
			int animDelay = buffer.readLEInt();
			int packedPos = buffer.readIntV2();
			int plane = packedPos >> 28 & 3;
			int localX = packedPos >> 14 & 0x3FFF;
			int localY = packedPos & 0x3FFF;

			CoordGrid base = GameClient.gameMap.getBase();
			// The position is made relative to the map base before the loc is animated; no bounds
			// check is made here.
			localX -= base.x;
			localY -= base.y;

			SceneOps.animateLoc(plane, localX, localY, animId, slotClass, slotRot, animDelay, -1234385302);

			connection.current = null;
			return true;
		}

		if (ServerProt.LOGOUT_FULL == connection.current) {
			LogoutHandler.logout(ClientState.logoutFlag, (byte) -14);
			connection.current = null;
			return false;
		}

		if (ServerProt.SET_SERVER_MODE == connection.current) {
			GameClient.serverMode = buffer.readByte128();
			// Only modes 0 and 1 set the changed flag; other values are stored without it.
			if (GameClient.serverMode == 0 || GameClient.serverMode == 1) {
				GameClient.serverModeChanged = true;
			}
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETHIDE) {

			int uid = buffer.readLEInt();
			int hidden = buffer.readUnsigned128Byte();

			Static.acknowledgeUpdate();
			GameResetHelper.setNodeType(uid, hidden);

			connection.current = null;
			return true;
		}

		if (ServerProt.VARP_RESET == connection.current) {
			// Varps are reset, and the counter is raised by 32.
			SettingsHolder.settings.resetVarps(-451861603);
			GameClient.varpResetCounter += 32;
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.CLIENT_SETVARC_SMALL) {
			byte varcValue = buffer.read128Byte();
			int varcId = buffer.readUnsignedShortLE128();

			Static.acknowledgeUpdate();
			// The small variant stores a signed 128-encoded byte, so -1 stays -1. The large
			// variant reads a little-endian int.
			VarcHandler.setVarc(varcId, varcValue);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.CLIENT_SETVARC_LARGE) {
			int varcId = buffer.readUnsignedShort128();
			int varcValue = buffer.readLEInt();

			Static.acknowledgeUpdate();
			VarcHandler.setVarc(varcId, varcValue);

			connection.current = null;
			return true;
		}

		if (ServerProt.UPDATE_INV_PARTIAL == connection.current) {

			int invId = buffer.readUnsignedShort();
			int invFlags = buffer.readUnsignedByte();
			boolean bool = 1 == (invFlags & 1);

			// Records repeat until the frame ends. Each gives a smart slot index, an item id plus
			// one, and an amount only when the item is nonzero. Amount byte 255 means a full int
			// follows.
			while (buffer.offset < connection.packetSize) {
				int slotIndex = buffer.readSmart();
				int slotItem = buffer.readUnsignedShort();
				int slotAmount = 0;

				if (slotItem != 0) {
					slotAmount = buffer.readUnsignedByte();

					if (slotAmount == 255) {
						slotAmount = buffer.readInt();
					}
				}

				Language.setItemContainerSlot(invId, slotIndex, slotItem - 1, slotAmount, bool, -1742357594);
			}

			GameClient.changedInventories[++GameClient.changedInventoryCount - 1 & 0x1f] = invId;
			connection.current = null;
			return true;
		}

		if (ServerProt.IF_SETTEXT == connection.current) {
			String text = buffer.readString();
			int uid = buffer.readInt();

			Static.acknowledgeUpdate();
			// The text is read before the component id and passed after it.
			ComparisonOperator.sendStringMessage(uid, text);

			connection.current = null;
			return true;
		}

		if (ServerProt.VARPBIT_SMALL == connection.current) {
			int varpBit = buffer.readUnsignedShort();
			int varpValue = buffer.readUnsignedByte();
			// The small variant takes an unsigned short id and a one-byte value.
			SettingsHolder.settings.setVarpBit(varpBit, varpValue, 583360639);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.UPDATE_STOCKMARKET_SLOT) {
			int slotIndex = buffer.readUnsignedByte();
			if (slotIndex >= GameClient.geOffers.length) {
				connection.current = null;
				return true;
			}
			// A first byte of 0 means an empty offer. Otherwise the offset steps back one, so the
			// `GEOffer` constructor reads that byte itself.
			if (buffer.readUnsignedByte() == 0) {
				GameClient.geOffers[slotIndex] = new GEOffer();
			} else {
				buffer.offset = buffer.offset - 1;
				GameClient.geOffers[slotIndex] = new GEOffer(buffer);
			}
			GameClient.geUpdateTick = GameClient.cycle;
			connection.current = null;
			return true;
		}

		if (ServerProt.CAM_FORCEANGLE == connection.current) {

			int yan = buffer.readUnsignedShort();
			int xan = buffer.readUnsignedShort128();

			Static.acknowledgeUpdate();
			// The X angle is read second but passed first, with 0 as the third argument.
			FloorToolkit.setCameraTarget(xan, yan, 0);

			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.TOGGLE_NODE_FLAG) {
			int locId = buffer.readUnsignedShort128();
			Static.acknowledgeUpdate();
			GroundLoc.toggleNodeFlag(locId, -1485563605);
			connection.current = null;
			return true;
		}

		if (connection.current == ServerProt.IF_SETTRANS) {
			int widget = buffer.readInt();
			int transparency = buffer.readByte();
			Component component = VarpType.getComponentById(widget, 518527436);
			// Transparency is a signed byte stored on the component, which is then marked updated
			// for redrawing.
			component.transparency = transparency;
			ComponentBuffer.markComponentUpdated(component, 155027735);
			connection.current = null;
			return true;
		}

		// An opcode that matches no handler is reported with the current, second and third recent
		// opcode ids (-1 when absent) and the frame size, and the client then logs out.
		ReportingPreference.reportError((connection.current != null ? connection.current.id : -1) + TextConstants.separator + (connection.secondLastIncoming != null ? connection.secondLastIncoming.id : -1) + TextConstants.separator + (connection.thirdLastIncoming != null ? connection.thirdLastIncoming.id : -1) + " " + connection.packetSize, new RuntimeException(), -202478701);

		//disconnect
		LogoutHandler.logout(false, (byte) 91);

		// Returns true after the logout, and `current` still holds the unhandled frame.
		return true;
	}
}

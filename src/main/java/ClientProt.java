/**
 * A packet the client sends. {@code id} is the opcode the frame starts with. {@code size} is the
 * payload length: a byte count when it is fixed, -1 when a one-byte length follows the opcode, -2
 * when a two-byte length follows it.
 */
public class ClientProt {
	/**
	 * The opcodes run 0 to 77 with no gaps or repeats. Changing one changes what goes on the wire.
	 */
	static ClientProt ACTIVE_MAP_LOADED = new ClientProt(0, 4);
	static ClientProt CAMERA_ANGLE = new ClientProt(1, 4);
	static ClientProt CLAN_NAME = new ClientProt(2, -1);
	/**
	 * Size 0: the opcode alone, with no payload.
	 */
	static ClientProt CLOSE_MODAL = new ClientProt(3, 0);
	static ClientProt ENTRY_NAME = new ClientProt(4, -1);
	static ClientProt FRIENDCHAT_CHANGERANK = new ClientProt(5, -1);
	static ClientProt FRIENDCHAT_KICKUSER = new ClientProt(6, -1);
	static ClientProt GROUP_SETTINGS = new ClientProt(7, -1);
	static ClientProt IF_BUTTON1 = new ClientProt(8, -1);
	/**
	 * The opcodes follow name order, so IF_BUTTON10 is 9, between IF_BUTTON1 and IF_BUTTON2. The
	 * same holds for OPPLAYER10.
	 */
	static ClientProt IF_BUTTON10 = new ClientProt(9, -1);
	static ClientProt IF_BUTTON2 = new ClientProt(10, -1);
	static ClientProt IF_BUTTON3 = new ClientProt(11, -1);
	static ClientProt IF_BUTTON4 = new ClientProt(12, -1);
	static ClientProt IF_BUTTON5 = new ClientProt(13, -1);
	static ClientProt IF_BUTTON6 = new ClientProt(14, -1);
	static ClientProt IF_BUTTON7 = new ClientProt(15, -1);
	static ClientProt IF_BUTTON8 = new ClientProt(16, -1);
	static ClientProt IF_BUTTON9 = new ClientProt(17, -1);
	static ClientProt IGNORELIST_ADD = new ClientProt(18, -1);
	static ClientProt IGNORELIST_DEL = new ClientProt(19, -1);
	/**
	 * A one-byte length caps a -1 payload at 255 bytes; -2 payloads may reach 65535.
	 */
	static ClientProt KEY_EVENTS = new ClientProt(20, -2);
	static ClientProt LOBBY_REQUEST = new ClientProt(21, -2);
	static ClientProt MAP_LOADED = new ClientProt(22, 4);
	static ClientProt MESSAGE_PUBLIC = new ClientProt(23, -1);
	static ClientProt OPLOC1 = new ClientProt(24, 9);
	static ClientProt OPLOC2 = new ClientProt(25, 9);
	static ClientProt OPLOC3 = new ClientProt(26, 9);
	static ClientProt OPLOC4 = new ClientProt(27, 9);
	static ClientProt OPLOC5 = new ClientProt(28, 9);
	static ClientProt OPLOC6 = new ClientProt(29, 9);
	/**
	 * Each targeted (T) op is 8 bytes longer than its plain ops: OPLOCT 17 = 9 + 8, OPNPCT 11 = 3
	 * + 8, OPOBJT 15 = 7 + 8, OPPLAYERT 11 = 3 + 8, OPTILET 12 = 4 + 8.
	 */
	static ClientProt OPLOCT = new ClientProt(30, 17);
	static ClientProt OPNPC1 = new ClientProt(31, 3);
	static ClientProt OPNPC2 = new ClientProt(32, 3);
	static ClientProt OPNPC3 = new ClientProt(33, 3);
	static ClientProt OPNPC4 = new ClientProt(34, 3);
	static ClientProt OPNPC5 = new ClientProt(35, 3);
	static ClientProt OPNPC6 = new ClientProt(36, 3);
	static ClientProt OPNPCT = new ClientProt(37, 11);
	static ClientProt OPOBJ1 = new ClientProt(38, 7);
	static ClientProt OPOBJ2 = new ClientProt(39, 7);
	static ClientProt OPOBJ3 = new ClientProt(40, 7);
	static ClientProt OPOBJ4 = new ClientProt(41, 7);
	static ClientProt OPOBJ5 = new ClientProt(42, 7);
	static ClientProt OPOBJ6 = new ClientProt(43, 7);
	static ClientProt OPOBJT = new ClientProt(44, 15);
	static ClientProt OPPLAYER1 = new ClientProt(45, 3);
	static ClientProt OPPLAYER10 = new ClientProt(46, 3);
	static ClientProt OPPLAYER2 = new ClientProt(47, 3);
	static ClientProt OPPLAYER3 = new ClientProt(48, 3);
	static ClientProt OPPLAYER4 = new ClientProt(49, 3);
	static ClientProt OPPLAYER5 = new ClientProt(50, 3);
	static ClientProt OPPLAYER6 = new ClientProt(51, 3);
	static ClientProt OPPLAYER7 = new ClientProt(52, 3);
	static ClientProt OPPLAYER8 = new ClientProt(53, 3);
	static ClientProt OPPLAYER9 = new ClientProt(54, 3);
	static ClientProt OPPLAYERT = new ClientProt(55, 11);
	static ClientProt OPTILE = new ClientProt(56, 4);
	static ClientProt OPTILET = new ClientProt(57, 12);
	static ClientProt PING_REPLY = new ClientProt(58, 9);
	static ClientProt PLAYER_SETTINGS = new ClientProt(59, -1);
	static ClientProt PREFERENCES = new ClientProt(60, -1);
	static ClientProt SCENE_READY = new ClientProt(61, 0);
	static ClientProt SCRIPT_SHORT = new ClientProt(62, 2);
	static ClientProt SEND_LOBBY_MESSAGE = new ClientProt(63, -2);
	static ClientProt SHORT_ACTION = new ClientProt(64, 2);
	static ClientProt WINDOW_FOCUS = new ClientProt(65, 1);
	static ClientProt accountUpdatePacket = new ClientProt(66, -2);
	static ClientProt clientMessage = new ClientProt(67, -2);
	static ClientProt lookupPlayerId = new ClientProt(68, 4);
	static ClientProt packetType = new ClientProt(69, -1);
	static ClientProt selectionPacket = new ClientProt(70, 4);
	static ClientProt sendString = new ClientProt(71, -1);
	/** The mouse record: clicks (MouseRecording.componentRecorder) and pointer movement (MouseRecording.mouseRecorder). */
	static ClientProt MOUSE_CLICK = new ClientProt(72, -1);
	static ClientProt MOUSE_MOVE = new ClientProt(73, -1);
	/**
	 * A walk (ParamLookup.createWalkPacket): [u16 x][u16 y] (the tile, absolute) [u8 1 when forced
	 * to run]; from the minimap followed by the minimap's angle, offset and scale and the player's
	 * position (ByteBuffer.handleMenuAction).
	 */
	static ClientProt MOVE_GAMECLICK = new ClientProt(74, 5);
	/**
	 * 18 bytes: the walk's 5 (2 + 2 + 1) plus 13 for the minimap fields that follow.
	 */
	static ClientProt MOVE_MINIMAPCLICK = new ClientProt(75, 18);
	/** The answer to a REFLECTION_CHECK (ReflectionRequest.answer). */
	static ClientProt REFLECTION_CHECK_REPLY = new ClientProt(76, -2);
	/** The answer to a RESOLVE_HOST (HostNameResolver.sendResolved). */
	static ClientProt RESOLVE_HOST_REPLY = new ClientProt(77, -1);
	/** The opcode. */
	int id;
	/** Payload size: the byte count when fixed, -1 for a one-byte length, -2 for a two-byte length. */
	int size;

	ClientProt(int id, int size) {
		this.id = id;
		this.size = size;
	}
}

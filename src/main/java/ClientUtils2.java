/**
 * Static helpers sharing lobby state: three script-stack handlers pop arguments from a ScriptState
 * and forward them to button, chat, input or component routines. A lobby request writer builds,
 * encrypts and queues a packet, keyed by isaacSeed and recorded in hashSizes. A proxy socket
 * factory and a filled-circle painter over ClientGlobals.pixelRows complete the class. The
 * constructor always throws, so only the static members are used.
 */
public class ClientUtils2 {
	static LobbyConnectionState lobbyConnectionState;
	static int[] isaacSeed;
	static int pendingRequestCount = 0;
	static int lastUpdateTime = 0;
	static HashSizes hashSizes;
	public static Js5 mapsJs5;

	ClientUtils2() throws Throwable {
		throw new Error();
	}

    /**
     * Pops three ints, the last pushed being the value, and packs widget and child into one id
     * with the widget in the high 16 bits: widget 5, child 2 gives 5 << 16 | 2 = 327682.
     */
    static void runIntStackCommand(ScriptState scriptState) {
        scriptState.intOffset -= 3;
        int widgetId = scriptState.intStack[scriptState.intOffset];
        int childIndex = scriptState.intStack[1 + scriptState.intOffset];
        int value = scriptState.intStack[scriptState.intOffset + 2];
        IcmpServiceRunnable.sendButtonOp(3, widgetId << 16 | childIndex, value, "", (byte) -6);
    }

	/**
	 * Does nothing unless GameClient.state is 8. The zero short is a length placeholder and start
	 * marks the byte after it, so both the encrypted range and the length later written cover only
	 * the fields and the 7 bytes skipped past them.
	 */
	public static void sendLobbyRequest(String name, String value, int code, boolean flag) {
		if (GameClient.state == 8) {
			OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.LOBBY_REQUEST, GameClient.getLobbyConnetion.isaacCipher, (byte) 25);
			packet.buffer.writeShort(0);
			int start = packet.buffer.offset;
			packet.buffer.writeString(name);
			packet.buffer.writeString(value);
			packet.buffer.writeByte(code);
			packet.buffer.writeByte(flag ? 1 : 0);
			packet.buffer.offset += 7;
			// Encrypt the payload written after the length placeholder, then fill in its length
			packet.buffer.encrypt(isaacSeed, start, packet.buffer.offset, -2141739949);
			packet.buffer.writeLengthShort(packet.buffer.offset - start);
			GameClient.getLobbyConnetion.queuePacket(packet);
			// Only codes below 13 mark a request pending and refresh the lobby screen, while
			// hashSizes is set for every request sent.
			if (code < 13) {
				GameClient.lobbyRequestPending = true;
				LobbyScreen.refresh();
			}

			hashSizes = HashSizes.REQUEST_SENT;
		}
	}

    /**
     * Pops two ints and one string. Opcode 99 passes the text to addChatMessage, 98 sets the input
     * text, and any other opcode goes to addLine along with the second int.
     */
    static void runStringStackCommand(ScriptState scriptState, byte unused) {
        scriptState.intOffset -= 2;
        int opcode = scriptState.intStack[scriptState.intOffset];
        int secondary = scriptState.intStack[scriptState.intOffset + 1];
        String text = (String) scriptState.objectStack[--scriptState.objectOffset];
        if (opcode == 99) {
            ChatVarpStore.addChatMessage(text, 1502260673);
        } else if (98 == opcode) {
            Static.setInputText(text);
        } else {
            AnimFrameState.addLine(opcode, secondary, "", "", "", text);
        }
    }

	public static SocketProvider createProxySocketProvider(String host, int port) {
		ProxySocketProvider proxySocketProvider = new ProxySocketProvider();
		proxySocketProvider.getHost = host;
		proxySocketProvider.getPort = port;
		return proxySocketProvider;
	}


    // Fills a circle row by row using the midpoint circle algorithm
    static void fillCircleRows(int centerX, int rowIndex, int radius, int color, byte mode) {
        int dx = 0;
        int dy = radius;
        int err = -radius;
        int delta = -1;
        MenuUtil.fillIntRange(ClientGlobals.pixelRows[rowIndex], centerX - radius, radius + centerX, color, 1238207714);
        // With any mode other than 8 only the centre row is filled, and radius 0 also stops there
        // because dy starts equal to dx.
        while (dy > dx && mode == 8) {
            delta += 2;
            err += delta;
            dx++;
            // Once the error turns non-negative the rows at plus and minus dy narrow to the
            // current dx. Rows rowIndex - radius to rowIndex + radius must exist in pixelRows.
            if (err >= 0) {
                dy--;
                err -= dy << 1;
                int[] upperRow = ClientGlobals.pixelRows[dy + rowIndex];
                int[] lowerRow = ClientGlobals.pixelRows[rowIndex - dy];
                int rightX = centerX + dx;
                int leftX = centerX - dx;
                MenuUtil.fillIntRange(upperRow, leftX, rightX, color, -658291547);
                MenuUtil.fillIntRange(lowerRow, leftX, rightX, color, -948013576);
            }
            int rightEndX = dy + centerX;
            int leftStartX = centerX - dy;
            int[] upperRow = ClientGlobals.pixelRows[dx + rowIndex];
            int[] lowerRow = ClientGlobals.pixelRows[rowIndex - dx];
            MenuUtil.fillIntRange(upperRow, leftStartX, rightEndX, color, 694558335);
            MenuUtil.fillIntRange(lowerRow, leftStartX, rightEndX, color, -1845662395);
        }
    }

    static void runComponentStackCommand(ScriptState scriptState) {
        // The high 16 bits of the popped id select the widget.
        int componentIndex = scriptState.intStack[--scriptState.intOffset];
        Component component = VarpType.getComponentById(componentIndex, 326573253);
        Widget widget = Component.getWidgetCache[componentIndex >> 16];
        ScriptInstruction.setComponentStringValue(component, widget, scriptState);
    }
}

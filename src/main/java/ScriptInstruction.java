/**
 * Decodes one record from a ByteBuffer: an operator chosen by index from
 * PlayerList.getOperators(), a secondary operator and id read only when that operator is
 * ComparisonOperator.OP_87, two prefixed strings and a counted list of key and value pairs. Next
 * to it sit static script operations that read operands from ScriptState.intOperands and move
 * values between its stacks and locals, plus helpers that plot a fixed-point line, flood ground
 * arrays, throttle lobby requests and collect context on wrapped exceptions.
 */
public class ScriptInstruction {
    /**
     * Stays -1 unless decode sees OP_87 as the main operator.
     */
    int secondaryId = -1;
    ComparisonOperator operator;
    ComparisonOperator secondaryOperator;
    String firstString;
    String secondString;
    public int[] keys;
    public int[] values;
    int opcode;

    void decode(ByteBuffer buffer, byte dummy) {
        int operatorIndex = buffer.readUnsignedShortLE(1304938872);
        // An index past the end of the operator array throws instead of yielding a null operator.
        this.operator = PlayerList.getOperators()[operatorIndex];
        if (this.operator == ComparisonOperator.OP_87) {
            int secondaryIndex = buffer.readUnsignedShortLE(1304938872);
            this.secondaryOperator = PlayerList.getOperators()[secondaryIndex];
            this.secondaryId = buffer.readUnsignedShortLE(1304938872);
        }
        this.firstString = buffer.readPrefixedString((byte) 60);
        this.secondString = buffer.readPrefixedString((byte) 71);
        int count = buffer.readUnsignedShortLE(1304938872);
        // Both arrays get the decoded count as their length, so a count of 0 yields empty arrays
        // rather than null.
        this.keys = new int[count];
        this.values = new int[count];
        for (int index = 0; index < count && dummy > 6; ++index) {
            this.keys[index] = buffer.readUnsignedShortLE(1304938872);
            this.values[index] = buffer.readUnsignedShortLE(1304938872);
        }
    }

    ScriptInstruction() {}

    public static void setArchive(Js5 archive) {
        ParticleEffectorRaw.archive = archive;
    }

    static void jumpRelative(ScriptState scriptState) {
        // Adds the operand stored at the current index to the index: at index 10 an operand of -4
        // moves to 6.
        scriptState.instructionIndex += scriptState.intOperands[scriptState.instructionIndex];
    }

    static void popLongLocal(ScriptState scriptState) {
        // Pops the top of the long stack into the long local whose slot number is the current
        // operand.
        scriptState.longLocals[scriptState.intOperands[scriptState.instructionIndex]] = scriptState.longStack[--scriptState.longOffset];
    }

    static void pushStringField(ScriptState scriptState, int dummy) {
        // Pops a track id; an unknown track or one without a name pushes an empty string.
        int id = scriptState.intStack[--scriptState.intOffset];
        Track track = TrackCache.get(id, 1206356292);
        String name = "";
        if (null != track && track.name != null) {
            name = track.name;
        }
        scriptState.objectStack[++scriptState.objectOffset - 1] = name;
    }

    static void setComponentStringValue (Component component, Widget widget, ScriptState scriptState) {
        String value = (String) scriptState.objectStack[--scriptState.objectOffset];
        // drop the trailing marker character before parsing
        if (ScriptSignature.popTrailingValues(value, scriptState, -30701473) != null) {
            value = value.substring(0, value.length() - 1);
        }
        // The decoded arguments replace any earlier ones, and the flag marks the component as
        // having script arguments.
        component.scriptArgs = ScriptStringDecoder.decodeArguments(value, scriptState, -1800992871);
        component.hasScriptArgs = true;
    }

    static void loadGroundArrays (int dummy) {
        // Scans x in the outer loop and y in the inner one; each successful flood moves loaded on,
        // so the next one uses the next slot, and the scan stops once 512 have succeeded.
        int loaded = 0;
        GameRegion region = GameClient.gameMap.getScene();
        for (int x = 0; x < GameClient.gameMap.getSizeX(); ++x) {
            for (int y = 0; y < GameClient.gameMap.getSizeY(); ++y) {
                if (ScriptUtils3.floodFillTerrainFlags(region.getGroundArray, loaded, x, y, true, 965525675)) {
                    ++loaded;
                }
                if (loaded >= 512) {
                    return;
                }
            }
        }
    }

    static void checkLobbyConnection (ScriptState scriptState, int dummy) {
        // Pushes 1 outside state 14 or while loading, 0 while a request is pending, and 1 again if
        // the last request is under 1000 ms old: a last time of 5000 at a current time of 5600
        // compares 5000 > 4600 and pushes 1.
        if (GameClient.state != 14 || CameraScriptOps.isLoadingState()) {
            scriptState.intStack[++scriptState.intOffset - 1] = 1;
            return;
        }
        if (LobbyRequestState.requestPending) {
            scriptState.intStack[++scriptState.intOffset - 1] = 0;
            return;
        }
        if (LobbyTimer.lastRequestTime > ComparisonOperator.currentTimeMonotonic() - 1000L) {
            scriptState.intStack[++scriptState.intOffset - 1] = 1;
            return;
        }
        // Otherwise a request is marked pending before it is sent, so later calls push 0 until
        // something clears the flag.
        LobbyRequestState.requestPending = true;
        OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.LOBBY_REQUEST, GameClient.getLobbyConnetion.isaacCipher, (byte) -28);
        packet.buffer.writeInt(LobbyRequestData.value);
        GameClient.getLobbyConnetion.queuePacket(packet);
        scriptState.intStack[++scriptState.intOffset - 1] = 0;
    }

    /**
     * A line from (x1, y1) to (x2, y2), both ends included, on ClientGlobals.pixelRows; the ends
     * are already clipped (LobbyState.drawClippedLine). The longer axis steps one pixel at a time,
     * the other follows in 16.16 fixed point.
     */
    static void drawLine(int x1, int y1, int x2, int y2, int rgb, byte unused) {
        int deltaX = x2 - x1;
        int deltaY = y2 - y1;
        int steps = Math.max(Math.abs(deltaX), Math.abs(deltaY));
        // Equal ends give zero steps; the single pixel is drawn here, which also keeps the
        // divisions below from dividing by zero.
        if (steps == 0) {
            ClientGlobals.pixelRows[y1][x1] = rgb;
            return;
        }
        int stepX = (deltaX << 16) / steps;
        int stepY = (deltaY << 16) / steps;
        // Adding 32768, half of one unit, makes the shift round to the nearest pixel: from (0, 0)
        // to (4, 2) the step in y is 32768 and the rows visited are 0, 1, 1, 2 and 2, ending on
        // (4, 2).
        int x = (x1 << 16) + 32768;
        int y = (y1 << 16) + 32768;
        for (int step = 0; step <= steps; step++) {
            ClientGlobals.pixelRows[y >> 16][x >> 16] = rgb;
            x += stepX;
            y += stepY;
        }
    }

    static int countBits(int value) {
        // Counts set bits in two's complement: 11 (binary 1011) gives 3 and -1 gives 32.
        return Integer.bitCount(value);
    }

    static void handleOpcode438(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: ScriptInstruction.handleOpcode438");
    }

    public static WrappedRuntimeException wrapRuntimeException(Throwable throwable, String context) {
        WrappedRuntimeException wrapped;
        // An already wrapped exception is reused and gets the new context appended after a space,
        // so wrapping with "a" and then "b" leaves "a b" and keeps a single wrapper however deep
        // the nesting goes.
        if (throwable instanceof WrappedRuntimeException) {
            wrapped = (WrappedRuntimeException) throwable;
            wrapped.context = (new StringBuilder()).append(wrapped.context).append(' ').append(context).toString();
        } else {
            wrapped = new WrappedRuntimeException(throwable, context);
        }
        return wrapped;
    }
}

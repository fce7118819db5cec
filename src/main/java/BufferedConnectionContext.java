/*
 * Queues outgoing packet nodes in a deque and keeps pendingBytes equal to their total size; flush
 * copies as many whole frames as fit into a 1500-byte packet and writes that packet to the
 * attached socket stream. attach, detach and disconnect swap the stream and pass the host name, or
 * null, to a latency monitor that the constructor starts on its own low-priority thread.
 * rotateTickCounters moves the sent-byte and frame counters into their last-tick fields when the
 * client tick is a multiple of 50. The static helpers mask the argument of a directlogin command,
 * read and push script stack values, fill a ringed circle into the pixel rows, and set values on
 * looked-up nodes.
 */
import java.io.IOException;

public class BufferedConnectionContext {
    public ISAACCipher inCipher;
    ISAACCipher isaacCipher;
    int packetSize;
    boolean awaitingOpcode;
    int idleTicks;
    /**
     * Sum of packetSize over every frame still in the deque: queuePacket adds to it, flush
     * subtracts as frames are copied, and clearFrames resets it.
     */
    int pendingBytes;
    int framesSentLastTick;
    public boolean monitorEnabled;
    AbstractSocketStream getConnection;
    LatencyMonitor getMonitor;
    static NodeLoader nodeLoader;
    static int[] toolkitIds;
    NodeDeque getFrames;
    Packet getOutgoing;
    SecurePacket getBuffer;
    int bytesSent;
    int bytesRead;
    int framesSent;
    ServerProt current;
    ServerProt lastIncoming;
    ServerProt secondLastIncoming;
    ServerProt thirdLastIncoming;
    public int sentSinceFlush;
    int bytesSentLastTick;

    void clearFrames() {
        getFrames.clear0();
        pendingBytes = 0;
    }

    void disconnect(int ignored) {
        if (getConnection != null) {
            // The stream reference is dropped after this call, so a repeated disconnect only
            // updates the monitor.
            getConnection.setTimeout(-771816793);
            getConnection = null;
        }

        getMonitor.setHost(null, (byte) 4);
    }

    void rotateTickCounters() {
        // Counters roll over only on ticks divisible by 50, so the last-tick fields hold totals
        // for the previous 50-tick window if this runs once per tick.
        if (GameClient.tick % 50 == 0) {
            bytesSentLastTick = bytesSent * -745525679;
            bytesSent = 0;
            framesSentLastTick = framesSent;
            framesSent = 0;
        }
    }

    void attach(AbstractSocketStream socketStream, String name) {
        getConnection = socketStream;
        getMonitor.setHost(name, (byte) 82);
    }

    void detach() {
        // Unlike disconnect, this clears the reference without calling anything on the stream.
        getConnection = null;
        getMonitor.setHost(null, (byte) 27);
    }

    public AbstractSocketStream getConnection() {
        return getConnection;
    }

    public void flush(int ignored) throws IOException {
        // Nothing is written unless a stream is attached and at least one byte is queued.
        if (getConnection != null && pendingBytes > 0) {
            getOutgoing.offset = 0;

            OutgoingPacketNode frame;
            for (; (frame = (OutgoingPacketNode) getFrames.first()) != null;) {
                // Frames go out whole and in order: the first frame that does not fit in the space
                // left ends the loop, and it and later frames wait in the deque for the next
                // flush.
                if (frame.packetSize > getOutgoing.data.length - getOutgoing.offset) {
                    break;
                }

                getOutgoing.writeBytes(frame.buffer.data, 0, frame.packetSize);
                pendingBytes -= frame.packetSize;
                // The frame leaves the deque before its buffer is released and the node recycled,
                // so first() moves on to the next frame.
                frame.unlink();
                frame.buffer.release((byte) 12);
                frame.recycle((byte) 25);
            }

            getConnection.write(getOutgoing.data, 0, getOutgoing.offset, -2137651479);
            bytesSent += getOutgoing.offset * 556784305;
            sentSinceFlush = 0;
        }
    }

    public void queuePacket(OutgoingPacketNode node) {
        getFrames.insertLast(node, 1715633923);
        // The buffer's write offset is taken as the frame length and then reset to 0, so flush
        // copies from the start; a buffer written up to offset 12 adds 12 to pendingBytes.
        node.packetSize = node.buffer.offset;
        node.buffer.offset = 0;
        pendingBytes += node.packetSize;
    }

    BufferedConnectionContext() {
        getFrames = new NodeDeque();
        pendingBytes = 0;
        getOutgoing = new Packet(1500);
        getBuffer = new SecurePacket(15000);
        current = null;
        packetSize = 0;
        awaitingOpcode = true;
        idleTicks = 0;
        sentSinceFlush = 0;
        monitorEnabled = false;
        getMonitor = new LatencyMonitor();
        // Each context starts its own monitor thread at priority 1, the lowest Java thread
        // priority.
        Thread thread = new Thread(getMonitor);
        thread.setPriority(1);
        thread.start();
    }

    static String maskDirectLogin(String input, int ignored) {
        String arrow = null;
        // Only the first "--> " is split off; the text before it, arrow included, is put back
        // unchanged at the end.
        int arrowIdx = input.indexOf("--> ");
        if (arrowIdx >= 0) {
            arrow = input.substring(0, arrowIdx + 4);
            input = input.substring(4 + arrowIdx);
        }

        if (input.startsWith("directlogin ")) {
            // The search starts after the command word, so for "directlogin user pw" the space at
            // index 16 is found and the result is "directlogin user **", one star for each
            // character after that space. Without a second space the input is returned as it was.
            int spaceIdx = input.indexOf(" ", "directlogin ".length());
            if (spaceIdx >= 0) {
                int len = input.length();
                input = input.substring(0, spaceIdx) + " ";
                for (int i = spaceIdx + 1; i < len; i++) {
                    input = input + "*";
                }
            }
        }

        if (arrow != null) {
            return arrow + input;
        } else {
            return input;
        }
    }

    static void getLookupValue(ScriptState state) {
        int key = state.intStack[--state.intOffset];
        // Pops the key and pushes the resolved value back into the same slot, leaving the stack
        // depth unchanged.
        state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.indexedOption.resolveState(key, 883973060);
    }

    static void pushChildId(ScriptState state, int ignored) {
        ComponentTarget target;
        // useAltTarget picks which target's component supplies the child id that is pushed.
        if (state.useAltTarget) {
            target = state.altTarget;
        } else {
            target = state.defaultTarget;
        }

        Component component = target.component;
        state.intStack[++state.intOffset - 1] = component.childId;
    }

    // Midpoint circle fill: the inner disc gets colorInside, the surrounding ring colorEdge.
    static void fillCircleSpans(int cx, int cy, int dia, int colorInside, int colorEdge, int width, int ignored) {
        Rasterizer.setSize(dia);

        int x = 0;
        int y = dia;
        // dia is used as a half-width (the centre row spans cx - dia to cx + dia), and the hole
        // half-width is dia - width clamped at 0; dia 10 and width 3 give a hole of 7, so the
        // centre row gets colorEdge for 3 pixels on each side of the span from cx - 7 to cx + 7.
        int holeSize = dia - width;
        if (holeSize < 0) {
            holeSize = 0;
        }

        int ySub = -dia;
        int yBase = holeSize;
        int yDiff = -holeSize;
        int decision = -1;
        int decision2 = -1;
        int[] row0 = ClientGlobals.pixelRows[cy];
        int holeStart = cx - holeSize;
        int holeEnd = holeSize + cx;
        MenuUtil.fillIntRange(row0, cx - dia, holeStart, colorEdge, -96249689);
        MenuUtil.fillIntRange(row0, holeStart, holeEnd, colorInside, 1869252802);
        MenuUtil.fillIntRange(row0, holeEnd, dia + cx, colorEdge, -1462473829);

        while (y > x) {
            decision += 2;
            decision2 += 2;
            // ySub adds the odd numbers 1, 3, 5, ... to -dia; once it turns non-negative, y steps
            // down and 2y is taken off. yDiff does the same for the inner radius yBase.
            ySub += decision;
            yDiff += decision2;
            if (yDiff >= 0 && yBase >= 1) {
                // Records the x at which the inner edge left row yBase, so rows inside the hole
                // can look up their hole half-width later; yBase stops at 1, so index 0 is never
                // written.
                ClientGlobalsSub2.spanX[yBase] = x;
                --yBase;
                yDiff -= yBase << 1;
            }

            ++x;
            if (ySub >= 0) {
                --y;
                ySub -= y << 1;
                // After y drops, rows cy ± y get span half-width x; rows at or beyond the hole
                // radius are all edge colour, while rows closer in split around the recorded hole
                // span.
                if (y >= holeSize) {
                    int[] rowPos = ClientGlobals.pixelRows[cy + y];
                    int[] rowNeg = ClientGlobals.pixelRows[cy - y];
                    int endX = cx + x;
                    int startX = cx - x;
                    MenuUtil.fillIntRange(rowPos, startX, endX, colorEdge, -1991592034);
                    MenuUtil.fillIntRange(rowNeg, startX, endX, colorEdge, 967590126);
                } else {
                    int[] rowPos = ClientGlobals.pixelRows[y + cy];
                    int[] rowNeg = ClientGlobals.pixelRows[cy - y];
                    int holeRadius = ClientGlobalsSub2.spanX[y];
                    int endX = x + cx;
                    int startX = cx - x;
                    int holeEndX = cx + holeRadius;
                    int holeStartX = cx - holeRadius;
                    MenuUtil.fillIntRange(rowPos, startX, holeStartX, colorEdge, -918017388);
                    MenuUtil.fillIntRange(rowPos, holeStartX, holeEndX, colorInside, 258013288);
                    MenuUtil.fillIntRange(rowPos, holeEndX, endX, colorEdge, -1471032639);
                    MenuUtil.fillIntRange(rowNeg, startX, holeStartX, colorEdge, 1571586602);
                    MenuUtil.fillIntRange(rowNeg, holeStartX, holeEndX, colorInside, -1324718564);
                    MenuUtil.fillIntRange(rowNeg, holeEndX, endX, colorEdge, -678088968);
                }
            }

            int[] rowA = ClientGlobals.pixelRows[x + cy];
            int[] rowB = ClientGlobals.pixelRows[cy - x];
            int endX = cx + y;
            int startX = cx - y;
            if (x < holeSize) {
                // Once the inner radius yBase has fallen below x, the hole half-width for row x
                // comes from the span recorded earlier; otherwise yBase is still the current inner
                // half-width.
                int holeRadius = yBase < x ? ClientGlobalsSub2.spanX[x] : yBase;
                int holeEndX = cx + holeRadius;
                int holeStartX = cx - holeRadius;
                MenuUtil.fillIntRange(rowA, startX, holeStartX, colorEdge, -502353846);
                MenuUtil.fillIntRange(rowA, holeStartX, holeEndX, colorInside, 1265431947);
                MenuUtil.fillIntRange(rowA, holeEndX, endX, colorEdge, -530702227);
                MenuUtil.fillIntRange(rowB, startX, holeStartX, colorEdge, -750928670);
                MenuUtil.fillIntRange(rowB, holeStartX, holeEndX, colorInside, 749495283);
                MenuUtil.fillIntRange(rowB, holeEndX, endX, colorEdge, 827194256);
            } else {
                MenuUtil.fillIntRange(rowA, startX, endX, colorEdge, 1107287657);
                MenuUtil.fillIntRange(rowB, startX, endX, colorEdge, -1110574067);
            }
        }

    }

    static void setFlagNode(int id, boolean flag, int ignored) {
        TypedKeyNode node = NodeLookup.getOrCreate(22, id);
        // The node is submitted before its type is set to 1 for true or 0 for false.
        node.submit();
        node.type = flag ? 1 : 0;
    }

    static void handleOpcode695(ScriptState state, int ignored) {
        // Any call to this handler throws.
        throw new UnsupportedOperationException("not in the first commit: BufferedConnectionContext.handleOpcode695");
    }

    static void handleOpcode912(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: BufferedConnectionContext.handleOpcode912");
    }

    static void setTypeNode(int id, int type) {
        // Same as setFlagNode but under lookup group 13, and it stores the given type as is.
        TypedKeyNode node = NodeLookup.getOrCreate(13, id);
        node.submit();
        node.type = type;
    }
}

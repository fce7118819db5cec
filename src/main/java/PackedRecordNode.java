/**
 * Node decoded from one packed int and six unsigned bytes, plus static helpers: a script op that
 * pushes a component's vertical scrollbar thumb size, and a reset of retry and stage state.
 */
public class PackedRecordNode extends Node {

    public int group;
    public int widgetIndexHigh;
    public int widgetIndexLow;
    public int typeA;
    public int typeB;
    public int flagsA;
    public int flagsB;
    public int byteA;
    public int byteB;

    PackedRecordNode(Packet buf) {
        // E.g. a packed value of 0x3000C005 gives group 3, high index 3 and low index 5.
        int packed = buf.readInt();
        // top 4 bits, then two 14-bit values
        this.group = packed >>> 28;
        this.widgetIndexHigh = packed >>> 14 & 16383;
        this.widgetIndexLow = packed & 16383;
        // The bytes are read in this order, which differs from the order the fields are declared.
        this.byteA = buf.readUnsignedByte();
        this.byteB = buf.readUnsignedByte();
        this.typeA = buf.readUnsignedByte();
        this.flagsA = buf.readUnsignedByte();
        this.flagsB = buf.readUnsignedByte();
        this.typeB = buf.readUnsignedByte();
    }

    static void pushVerticalScrollbarThumbSize(ScriptState state) {
        // Replaces the component id on the stack with its thumb size, so the stack depth does not
        // change.
        int componentId = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(componentId, -1440129528);
        state.intStack[++state.intOffset - 1] = component.getVerticalScrollbarThumbSize;
    }

    public static void resetClientState() {
        ClientState.retryLimit = 3;
        ClientState.previousType = -2;
        ClientState.targetStage = -2;
    }
}

/**
 * Node carrying index, value, range, offset and counter fields with per-instance enabled and
 * active flags, next to static node deques and a sequence counter starting at 1.
 */
public class EntryNode extends Node {

    public static ObjTypeList objTypes;
    static long sequence = 1L;
    static String label;
    public static NodeDeque activeNodes = new NodeDeque();
    public int index;
    public int value;
    public static NodeDeque pendingNodes = new NodeDeque();
    int startIndex;
    int endIndex;
    int offsetX;
    int offsetY;
    int step;
    NodeState state;
    int position;
    int limit;
    int counter;
    boolean enabled = true;
    boolean active;

    EntryNode() {
        active = false;
    }
}

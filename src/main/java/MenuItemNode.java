/**
 * Data node for one menu entry, along with a static helper that pushes GameClient.clientFlag onto
 * a script's int stack.
 */
public class MenuItemNode extends QueueNode {

    long key;
    int opcode;
    int sortKey;
    boolean isSelected;
    int param1;
    int param2;
    int param3;
    long timestamp;
    boolean isVisible;
    boolean isDefault;
    String action;
    String option;
    String label;

    static void pushClientFlag(ScriptState scriptState, int dummy) {
        // ++intOffset - 1 is the old offset, so with intOffset 3 the flag, as 1 or 0, goes into
        // slot 3 and intOffset becomes 4.
        scriptState.intStack[++scriptState.intOffset - 1] = GameClient.clientFlag ? 1 : 0;
    }

    /**
     * Note that action comes before option in the argument list; label is not set here and stays
     * null.
     */
    MenuItemNode(String action, String option, int opcode, int sortKey, int param1, long timestamp, int param2, int param3, boolean isSelected, boolean isDefault, long key, boolean isVisible) {
        this.option = option;
        this.action = action;
        this.opcode = opcode;
        this.sortKey = sortKey;
        this.param1 = param1;
        this.timestamp = timestamp;
        this.param2 = param2;
        this.param3 = param3;
        this.isSelected = isSelected;
        this.isDefault = isDefault;
        this.key = key;
        this.isVisible = isVisible;
    }

}

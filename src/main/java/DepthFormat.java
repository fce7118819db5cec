/**
 * Shared instances each pair two small ints, the first stored as bits and the second as id. Static
 * script operations alongside them read arguments from a ScriptState's int or object stack and
 * write results back to it.
 */
public class DepthFormat {
    static DepthFormat DEPTH_8_1 = new DepthFormat(8, 1);
    static DepthFormat DEPTH_5_2 = new DepthFormat(5, 2);
    static DepthFormat DEPTH_4_4 = new DepthFormat(4, 4);
    public static DepthFormat INT8 = new DepthFormat(6, 1);
    public static DepthFormat DEPTH_16 = new DepthFormat(0, 2);
    public int id;
    static DepthFormat DEPTH_7_4 = new DepthFormat(7, 4);
    public static DepthFormat DEPTH_1_2 = new DepthFormat(1, 2);
    public static DepthFormat DEPTH_3_4 = new DepthFormat(3, 4);
    public int bits;
    public static DepthFormat DEPTH_24 = new DepthFormat(2, 3);

    DepthFormat(int bits, int id) {
        this.bits = bits;
        this.id = id;
    }

    static void setFlagOp(ScriptState state, int flags) {
        // The lower of the top two ints is the quest id and the top one is the argument; the
        // result, 1 or 0, overwrites the quest id, so the stack shrinks by one.
        state.intStack[state.intOffset - 2] = QuestTypes.questTypeList.get(state.intStack[state.intOffset - 2]).meetsRequirement(SettingsHolder.settings, state.intStack[state.intOffset - 1], (byte) -23) ? 1 : 0;
        state.intOffset -= 1;
    }

    static void drawLineOp(ScriptState state) {
        state.intOffset -= 3;
        ISAACCipher.setActiveMap(state.intStack[state.intOffset], state.intStack[state.intOffset + 1], state.intStack[2 + state.intOffset], (byte) -7);
    }

    static void openUrlOp(ScriptState state) {
        String url = (String)state.objectStack[--state.objectOffset];
        ChatMessenger.addToIgnoreList(url, true, (byte) 10);
    }

    static void resetFontOp(ScriptState state) {
        IndexedJavaFont.fontIndex = 0;
    }

    static void pushBitOp(ScriptState state) {
        state.intOffset -= 2;
        int first = state.intStack[state.intOffset];
        int second = state.intStack[state.intOffset + 1];
        // Two ints are popped and the result is written into the slot the first occupied, leaving
        // the stack one shorter than before.
        state.intStack[++state.intOffset - 1] = DisplayMode.getContainerId(first, second, true, 148801367);
    }
}

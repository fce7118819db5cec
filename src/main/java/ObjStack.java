/**
 * Node pairing an object id with a stack size, plus static script helpers: one resets session
 * state, restores the map and saves preferences, one pushes a flag as 0 or 1, and one resets
 * camera state.
 */
public class ObjStack extends Node {

    static int totalStacks;
    public int id;
    int stackSize;

    ObjStack(int id, int stackSize) {
        this.id = id;
        this.stackSize = stackSize;
    }

    static void resetScriptState(ScriptState state) {
        EntityDescriptor.resetSessionState(true);
        GameClient.gameMap.restoreFromPreview(0xff00ff); // fushia
        PreferenceStore.save(-1773263492);
        GameClient.preferencesDirty = false;
    }

    static void pushFlagState(ScriptState state) {
        state.intStack[++state.intOffset - 1] = GameClient.flagEnabled ? 1 : 0;
    }

    static void applyCameraState(ScriptState state) {
        EntityDescriptor_Sub10.resetCameraState();
    }
}

/**
 * Node keyed by an int (default -1) with position, size and flag fields, plus a script op and a
 * reset for two player model caches.
 */
public class IndexedNode extends Node {

    int key = -1;
    public int x;
    public int y;
    public int z;
    public boolean flag = false;
    public int width;
    public int height;

    IndexedNode(int key) {
        this.key = key;
    }

    static void shiftRightTop4Bits(ScriptState state) {
        // This is an arithmetic shift, so a negative top value gives -8..-1 rather than 0..15.
        state.intStack[state.intOffset - 1] = state.intStack[state.intOffset - 1] >> 28;
    }

    /**
     * Each cache is locked and cleared separately, so the two are not cleared as one atomic step.
     */
    public static void clearPlayerCaches() {
        synchronized (PlayerDef.simpleModelCache) {
            PlayerDef.simpleModelCache.clear();
        }

        synchronized (PlayerDef.animatedModelCache) {
            PlayerDef.animatedModelCache.clear();
        }
    }
}

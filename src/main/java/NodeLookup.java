/**
 * Static helpers that read paired entries from an archive group, run script operations, get or
 * create typed key nodes, and clear a loader cache. The script operations pop arguments from a
 * ScriptState's int stack and push results onto its int or object stack. Pushes use ++offset - 1,
 * which writes at the old offset and then advances it.
 */
public class NodeLookup {
    public static Packet sharedPacket;

    NodeLookup() throws Throwable {
        throw new Error();
    }

    /**
     * Reads every file in the named group; each file starts with an int key, an unsigned short and
     * an unsigned byte flag. Files flagged 1 are dropped unless includeFlagged is set, which
     * shrinks result.size. As a result, i stops at the kept count while j walks the ids. Example:
     * three files with the second flagged 1 give size 2, holding the first and third. A missing
     * group gives an empty buffer.
     */
    public static IntPairBuffer loadFileEntries(Js5 archive, String name, boolean includeFlagged, int pad) {
        int index = archive.getGroupId(name);
        if (index == -1) {
            return new IntPairBuffer(0);
        }
        int[] ids = archive.getFileIds(index, -159822107);
        IntPairBuffer result = new IntPairBuffer(ids.length);
        for (int i = 0, j = 0; i < result.size; j++) {
            Packet buffer = new Packet(archive.getFile(index, ids[j]));
            int key = buffer.readInt();
            int depth = buffer.readUnsignedShort();
            int flag = buffer.readUnsignedByte();
            if (includeFlagged || 1 != flag) {
                result.firstValues[i] = key;
                result.secondValues[i] = depth;
                i++;
            } else {
                result.size--;
            }
        }
        return result;

    }


    static void setFlagFromStack(ScriptState state, int i) {
        // Any popped value other than 1 is stored as 0. The map is rebuilt before the preferences
        // are saved.
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.sceneOption, state.intStack[--state.intOffset] == 1 ? 1 : 0);
        GameClient.gameMap.restoreFromPreview(16711935);
        PreferenceStore.save(-2086767618);
        GameClient.preferencesDirty = false;
    }

    static void pushTheoraSupported(ScriptState state, int i) {
        state.intStack[++state.intOffset - 1] = ComponentUtil.sharedHandler.isLoaded("jagtheora") ? 1 : 0;
    }

    static void pushBoolArrayFlag(ScriptState state, byte i) {
        int index = state.intStack[--state.intOffset];
        if (2 == GameClient.listState && index < GameClient.listSize)
            state.intStack[++state.intOffset - 1] = GameClient.listFlags[index] ? 1 : 0;
        else
            state.intStack[++state.intOffset - 1] = 0;
    }

    static void pushToolkitState(ScriptState state) {
        int value = state.intStack[--state.intOffset];
        // Without hardware acceleration, the popped value is ignored and 3 is pushed.
        if (!AnimableNode.getToolkit.isAccelerated())
            state.intStack[++state.intOffset - 1] = 3;
        else
            state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.toolkitOption.resolveState(value, 496034976);
    }

    static void pushComponentName(ScriptState state, int i) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, -1011229660);
        if (component.getComponentName == null)
            state.objectStack[++state.objectOffset - 1] = "";
        else
            state.objectStack[++state.objectOffset - 1] = component.getComponentName;
    }

    static TypedKeyNode getOrCreate(int type, long key) {
        // The type fills bits 56 and up of the table key, so keys that fit below bit 56 never
        // collide across types.
        TypedKeyNode node = (TypedKeyNode)TypedKeyNode.table.get((long)type << 56 | key);
        if (node == null) {
            node = new TypedKeyNode(type, key);
            TypedKeyNode.table.put(node, node.uid);
        }
        return node;
    }

    static void clearCache() {
        TimedLoader.cache.clear();
    }
}

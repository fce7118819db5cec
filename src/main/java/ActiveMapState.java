/**
 * Static map, world and sound state plus three script-interpreter handlers. One hands the script's
 * current component target to ZoneProt.setComponentText, one queues a component status value, and
 * one turns two popped stack ints into a pushed character. Constructing the class always throws,
 * so it is only used through its statics.
 */
public class ActiveMapState {
    public static int lastSlot = -1;
    public static int cachedSlot = -1;
    static World activeWorld = null;
    public static boolean activeFlag = false;
    static int slotCount = 0;
    static SoundEffect[] soundEffects = new SoundEffect[50];
    static World pendingWorld = null;
    public static String activeMapName;
    public static boolean mapReady;
    static Object loadedState;

    ActiveMapState() throws Throwable {
        throw new Error();
    }

    static void dispatchComponentOp(ScriptState script, int i) {
        // usePrimaryTarget picks which of the script's two component targets the op acts on.
        ComponentTarget target = (script.usePrimaryTarget ? script.primaryTarget : script.secondaryTarget);
        Component component = target.component;
        Widget widget = target.widget;
        ZoneProt.setComponentText(component, widget, script, -2017561735);
    }

    /** Queues a component's status value (IF_SETSTATE). */
    static void setState(int componentHash, int value) {
        TypedKeyNode change = NodeLookup.getOrCreate(TypedKeyNode.KIND_STATE, componentHash);
        change.submit();
        change.type = value;
    }

    static void pushCharAt(ScriptState script) {
        // Pops two ints and pushes one, so the stack shrinks by one. Example: intOffset 5 drops to
        // 3, slot 3 gives the mel type id and slot 4 the char index, the char is written back as
        // an int into slot 3, and intOffset ends at 4.
        script.intOffset -= 2;
        int s = script.intStack[script.intOffset];
        int s1 = script.intStack[1 + script.intOffset];
        script.intStack[(++script
                .intOffset) - 1] = (ClientScriptOps.melTypeList.getMelType(s, 0)
                .chars[s1]);
    }
}

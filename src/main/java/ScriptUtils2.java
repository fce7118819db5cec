/*
 * Script operations that push values onto a ScriptState's int and object stacks: a cutscene flag,
 * resolved map coordinates, the current entry with its category, an integer root, and an input
 * mode. Another clears a component's children, and resetInterfaceState puts a set of shared
 * interface fields back to starting values. The class holds only static members and throws if
 * constructed.
 */
import java.util.List;

public class ScriptUtils2 {

    static int sessionId = 0;

    static void pushCutsceneFlag(ScriptState state) {
        state.intStack[state.intOffset++] = GameClient.cutsceneFlag ? 1 : 0;
    }

    static void pushRaycastResult(ScriptState state, byte mode) {
        // The packed value is (level << 28) | (x << 14) | y, with x and y limited to 14 bits each.
        int packedCoord = state.intStack[--state.intOffset];
        WorldMapArea result = LookupTable.mapArea;

        if (result != null) {
            // Packed as level (2 bits), x (14 bits), y (14 bits)
            boolean success = result.resolveTile(
                packedCoord >> 28 & 3,
                packedCoord >> 14 & 0x3FFF,
                packedCoord & 0x3FFF,
                ScratchBuffers.scratchInts
            );

            // Failure and a missing map area both push -1, -1; on success the resolved x and y are
            // pushed only when mode is below 2, so modes 2 and up push nothing then.
            if (!success) {
                state.intStack[state.intOffset++] = -1;
                state.intStack[state.intOffset++] = -1;
            } else if (mode < 2) {
                state.intStack[state.intOffset++] = ScratchBuffers.scratchInts[1];
                state.intStack[state.intOffset++] = ScratchBuffers.scratchInts[2];
            }
        } else {
            state.intStack[state.intOffset++] = -1;
            state.intStack[state.intOffset++] = -1;
        }
    }

    static void pushActiveSpellInfo(ScriptState state) {
        // Pushes five ints and three strings in a fixed interleaved order; the empty branch keeps
        // the same layout, using -1 for kind, 0 for the other ints and empty strings.
        CategorizedEntry spell = FlaggedEntry.getCurrentEntry();
        if (spell != null) {
            state.intStack[state.intOffset++] = spell.kind;
            state.intStack[state.intOffset++] = spell.flags;
            state.objectStack[state.objectOffset++] = spell.label;
            NameIdPair category = spell.getCategory();
            state.intStack[state.intOffset++] = category.ownerId;
            state.objectStack[state.objectOffset++] = category.name;
            state.intStack[state.intOffset++] = spell.priority;
            state.intStack[state.intOffset++] = spell.linkedId;
            state.objectStack[state.objectOffset++] = spell.text;
        } else {
            state.intStack[state.intOffset++] = -1;
            state.intStack[state.intOffset++] = 0;
            state.objectStack[state.objectOffset++] = "";
            state.intStack[state.intOffset++] = 0;
            state.objectStack[state.objectOffset++] = "";
            state.intStack[state.intOffset++] = 0;
            state.intStack[state.intOffset++] = 0;
            state.objectStack[state.objectOffset++] = "";
        }
    }

    static void clearWidgetChildren(ScriptState state) {
        Component component = VarpType.getComponentById(state.intStack[--state.intOffset], 0);
        component.childComponents = null;
        component.getComponents = null;
        ComponentBuffer.markComponentUpdated(component, -1780713287);
    }

    static void pushPowerResult(ScriptState state, byte mode) {
        // Pops base then exponent in push order.
        state.intOffset -= 2;
        int base = state.intStack[state.intOffset];
        int exp = state.intStack[state.intOffset + 1];

        // Pushes the exp-th root of base, truncated toward zero, e.g. base 10 with exp 2 gives 3.
        // Base 0 gives 0 and exp 0 gives Integer.MAX_VALUE before 1.0 / exp is computed. A
        // negative base yields NaN when 1.0 / exp is not an integer, and the cast turns NaN into
        // 0.
        if (base == 0) {
            state.intStack[state.intOffset++] = 0;
        } else if (exp == 0) {
            state.intStack[state.intOffset++] = Integer.MAX_VALUE;
        } else {
            state.intStack[state.intOffset++] = (int) Math.pow(base, 1.0 / exp);
        }
    }

    static void pushTimeValue(ScriptState state) {
        state.intStack[state.intOffset++] = InputModeTracker.getInputMode(-805120154);
    }

    /**
     * Stops the five camera shakes (GameClient.cameraShaking). It sets the minimap setting to 4
     * (the camera over the player), which pushMinimapEnabled reports as 1.
     */
    public static void resetInterfaceState(int dummy) {
        for (int i = 0; i < 5; ++i) {
            GameClient.cameraShaking[i] = false;
        }

        // Sets activeInterface, globalCounter and delay to -1, clears activeComponent and zeroes
        // both counts.
        GameClient.activeInterface = -1;
        GameClient.activeComponent = null;
        ResourceGroup.pendingCount = 0;
        BoundaryObject.objectCount = 0;
        GameResetHelper.getMinimapSetting = 4;
        RenderLayer.globalCounter = -1;
        MinimapDelay.delay = -1;
    }
    static ParticleNode[] entryArray = null;

    static List entryList = null;

    /**
     * The table is created with size 8 when the class loads, while the array and list start null.
     */
    static HashTable entryTable = new HashTable(8);

    static int loadState = 0;
    static int clickCount = 0;

    static int keyCount = 0;

    static int hoverCount = 0;
    static int scrollCount = 0;

    static int dragCount = 0;
    static int priorityLevel = 2;

    /**
     * Throwing here means callers can only use the static members.
     */
    ScriptUtils2() throws Throwable {
        throw new Error();
    }
}

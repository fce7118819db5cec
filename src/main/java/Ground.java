/**
 * Holds what occupies one scene tile on a plane: boundaries, wall and floor decorations, an
 * interactable entity, an animable list and four attribute shorts, plus static script operations
 * on long comparisons, component visibility and location types.
 */
public class Ground {
    short tileAttribute;
    public Ground getCenter;
    public Boundary getBoundary1;
    public Boundary getBoundary2;
    public WallDecoration getWallDecoration1;
    public WallDecoration getWallDecoration2;
    public FloorDecoration getFloorDecoration;
    PositionedSceneEntity interactable;
    public AnimableNode getAnimableList;
    short secondTileAttribute;
    short thirdTileAttribute;
    short fourthTileAttribute;
    public byte getPlane;

    public Ground(int plane) {
        this.getPlane = (byte) plane;
    }

    /**
     * Pops two longs, left being the one pushed first; when left >= right the instruction index
     * jumps by the current operand, so 5 then 3 branches.
     */
    static void jumpIfLongGreaterEqual(ScriptState state, int check) {
        state.longOffset -= 2;
        long left = state.longStack[state.longOffset];
        long right = state.longStack[1 + state.longOffset];
        if (left >= right) {
            state.instructionIndex += state.intOperands[state.instructionIndex];
        }
    }

    static void pushComponentHidden(ScriptState state) {
        int componentId = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(componentId, 906993942);
        state.intStack[++state.intOffset - 1] = component.hidden ? 1 : 0;
    }

    static void sendGameActorCommand(ScriptState state) {
        state.activeActor.runCommand(state.intStack[--state.intOffset]);
    }

    /**
     * True only for types 1, 2, 3, 4, 8, 9 and 19.
     */
    public static boolean isBlockingLocationType(int type, byte check) {
        if (type != 19 && 1 != type && type != 4 && type != 3 && 8 != type && 2 != type && type != 9) {
            return false;
        } else {
            return true;
        }
    }
}

/**
 * A cutscene action that reads an actor index, a packed position, flags and a smart-encoded
 * duration, and whose execute moves the indexed cutscene actor to that position with those flags
 * and that duration.
 */
public class ActorMoveAction extends EntityDescriptor {
    int moveFlags;
    int moveX;
    int actorIndex;
    int moveY;
    int moveDuration;

    @Override
    public void execute(int i) {
        CutsceneManager.cutsceneActors[actorIndex].moveTo(moveX, moveY, moveFlags, moveDuration, 1561864930);
    }

    ActorMoveAction(Packet bytebuf) {
        super(bytebuf);
        actorIndex = bytebuf.readUnsignedShort();
        int movePos = bytebuf.readInt();
        // The int carries x in its high 16 bits and y in its low 16 bits, so 0x00120034 gives x 18
        // and y 52.
        moveX = movePos >>> 16;
        moveY = movePos & '\uffff';
        moveFlags = bytebuf.readUnsignedByte();
        moveDuration = bytebuf.readSmart();
    }

    static void setComponentState(Component component, Widget widget, ScriptState scriptState, byte i) {
        component.modelType = 2;
        component.modelCache = null;
        component.modelId = scriptState.intStack[--scriptState.intOffset];
        if (component.invObj == -1 && !widget.loaded && i > 1) {
            TaggedRecord.triggerNodeAction(component.ihash);
        }

    }

    static void clearPendingState(ScriptState scriptState) {
        EntityDescriptor_Sub10.resetCameraState();
    }
}

/**
 * A cutscene action that reads an actor index, a handler index and a flag after the base fields,
 * and on execute passes the indexed cutscene actor and the flag to the indexed handler's apply. It
 * also holds a static reader that picks one of three event decoders from a leading type byte; any
 * other type byte yields null, so callers must allow for no event.
 */
public class ActorHandlerAction extends EntityDescriptor {
    int flag;
    int handlerIndex;
    int actorIndex;
    public static int sharedCounter;

    ActorHandlerAction(Packet bytebuf) {
        super(bytebuf);
        actorIndex = bytebuf.readUnsignedShort();
        handlerIndex = bytebuf.readUnsignedShort();
        flag = bytebuf.readUnsignedByte();
    }

    @Override
    public void execute(int i) {
        CutsceneActor actor = CutsceneManager.cutsceneActors[actorIndex];
        ClientShutdown handler = NetworkSender.cutsceneHandlers[handlerIndex];
        handler.apply(actor, flag, (short)27178);
    }

    public static MenuItemNode getFirstMenuItem() {
        return CameraState.getFirstMenuItem;
    }

    public static OnInputEvent readInputEvent(Packet packet, byte i) {
        ComponentScriptOps dataType = InputEventTypeLookup.forId(packet.readUnsignedByte(), (short)9987);
        if (dataType == ComponentScriptOps.stateA) {
            return ResourceLoader.readPackedInfo(packet);
        } else if (dataType == ComponentScriptOps.stateB) {
            return InterfaceConstants.readSimpleEvent(packet);
        } else {
            return dataType == ComponentScriptOps.stateC ? ComponentFlagsNode.readIndexArray(packet) : null;
        }
    }
}

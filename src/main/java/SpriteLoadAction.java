/**
 * A cutscene action whose canProcess creates its ScriptHelper on first call from the archive id
 * and then reports whether the helper is loaded; execute draws with that helper and the load
 * flags.
 */
public class SpriteLoadAction extends EntityDescriptor {
    int archiveId;
    ScriptHelper scriptHelper;
    int loadFlags;
    public static long loadTimestamp;

    @Override
    public void execute(int i) {
        Js5ResourceProvider.drawSpriteAt(scriptHelper, loadFlags, (byte)-10);
    }

    @Override
    boolean canProcess(byte i) {
        if (scriptHelper == null) {
            scriptHelper = new ScriptHelper(BillboardType.archive, archiveId);
        }

        return scriptHelper.isLoaded(2037618877);
    }

    SpriteLoadAction(Packet bytebuf) {
        super(bytebuf);
        archiveId = bytebuf.readUnsignedShort();
        loadFlags = bytebuf.readUnsignedByte();
    }

    public static void addChatLine(int type, String sender) {
        AnimFrameState.addLine(type, 0, "", "", "", sender);
    }
}

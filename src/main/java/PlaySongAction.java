/**
 * A cutscene action that reads a short index and a byte flag and passes both to playSong on
 * execute; a static helper pushes the local player index onto a script's int stack.
 */
public class PlaySongAction extends EntityDescriptor {
    int spriteIndex;
    int spriteFlag;
    public static Js5 spritesJs5;

    @Override
    public void execute(int i) {
        MouseRecordEncoder.playSong(spriteIndex, 0, spriteFlag, 930774434);
    }

    PlaySongAction(Packet bytebuf) {
        super(bytebuf);
        spriteIndex = bytebuf.readUnsignedShort();
        spriteFlag = bytebuf.readUnsignedByte();
    }

    static void pushLocalPlayerIndex(ScriptState scriptState) {
        scriptState.intStack[++scriptState.intOffset - 1] = GameClient.localPlayerIndex;
    }
}

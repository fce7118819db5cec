/**
 * A cutscene action that reads a duration and a packed ARGB colour, and on execute starts a client
 * fade that runs from the current tick for that many ticks toward the new colour.
 */
public class ScreenFadeAction extends EntityDescriptor {
    int durationTicks;
    int packedColors;

    ScreenFadeAction(Packet bytebuf) {
        super(bytebuf);
        durationTicks = bytebuf.readUnsignedShort();
        packedColors = bytebuf.readInt();
    }

    @Override
    public void execute(int i) {
        GameClient.fadeStartTick = GameClient.tick;
        GameClient.fadeEndTick = durationTicks + GameClient.tick;
        // Keep the current fade values before unpacking the new ARGB value.
        StructTypeList.previousFadeAlpha = GameClient.fadeAlpha;
        ComponentHandler2.previousFadeRed = GameClient.fadeRed;
        SoundEffectAction.lastSpotIndex = GameClient.fadeGreen;
        AnimatedObject.sharedCounterA = GameClient.fadeBlue;
        GameClient.fadeAlpha = packedColors >>> 24;
        // For example, 0x80FF4020 gives alpha 128, red 255, green 64 and blue 32.
        GameClient.fadeRed = packedColors >>> 16 & 255;
        GameClient.fadeGreen = packedColors >>> 8 & 255;
        GameClient.fadeBlue = packedColors & 255;
    }
}

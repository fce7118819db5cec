/**
 * A cutscene action that adds a spot sound effect on execute and keeps the handle, so that reset
 * can stop the effect and clear the field. A static helper draws the cross sprite for the current
 * cross type.
 */
public class SoundEffectAction extends EntityDescriptor {
    int spotId;
    int spotLevel;
    int spotDelay;
    int spotHeight;
    SoundEffect soundEffect;
    public static int lastSpotIndex;

    @Override
    public void execute(int i) {
        // spotHeight goes in as the level and spotLevel as y, with x fixed at 0; when no effect is
        // added, the null handle makes reset do nothing.
        soundEffect = ProjectileAction.addSpotEffect(spotId, spotHeight, 0, spotLevel, spotDelay, (byte)(-17));
    }

    @Override
    void reset(int i) {
        if (soundEffect != null) {
            ModelGroupSettings.stopEffect(soundEffect, 1414782082);
            soundEffect = null;
        }
    }

    SoundEffectAction(Packet bytebuf) {
        super(bytebuf);
        spotId = bytebuf.readUnsignedShort();
        spotLevel = bytebuf.readUnsignedByte();
        spotDelay = bytebuf.readUnsignedByte();
        spotHeight = bytebuf.readUnsignedByte();
    }

    static void drawCrossSprites() {
        int x = GameClient.crossX;
        int y = GameClient.crossY;
        SpriteToolkit sprite;
        if (GameClient.crossType == 1) {
            // crossCycle / 100 picks the frame, offset by 4 for type 2, so cycle 250 with type 2
            // uses sprite 6.
            sprite = StaticMedia.cross_sprites[GameClient.crossCycle / 100];
            sprite.draw(x - 8, y - 8);
        }

        if (2 == GameClient.crossType) {
            sprite = StaticMedia.cross_sprites[4 + GameClient.crossCycle / 100];
            sprite.draw(x - 8, y - 8);
        }

    }
}

/**
 * A cutscene action that reads a spot id and three byte fields, queues a sound on execute, and
 * keeps the returned handle so that reset can stop it and clear the field. The static helper
 * submits a type-9 node for a key and then sets its type and value.
 */
public class EffectSpawnAction extends EntityDescriptor {
    SoundEffect soundEffect;
    int spotHeight;
    int spotId;
    int delay;
    int spotLevel;
    static ScriptHelper scriptHelper;

    @Override
    public void execute(int i) {
        soundEffect = ShaderRenderPass.queueSound(spotId, spotLevel, 0, spotHeight, false, delay, -1408721168);
    }

    EffectSpawnAction(Packet bytebuf) {
        super(bytebuf);
        spotId = bytebuf.readUnsignedShort();
        spotHeight = bytebuf.readUnsignedByte();
        delay = bytebuf.readUnsignedByte();
        spotLevel = bytebuf.readUnsignedByte();
    }

    @Override
    void reset(int i) {
        if (soundEffect != null) {
            ModelGroupSettings.stopEffect(soundEffect, 1414782082);
            soundEffect = null;
        }
    }

    static void setNodeSubState(int key, int type, int value) {
        TypedKeyNode node = NodeLookup.getOrCreate(9, key);
        node.submit();
        node.type = type;
        node.value = value;
    }
}

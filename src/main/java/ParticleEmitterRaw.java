/*
 * Decodes one particle emitter definition from a byte stream and derives the per-step values used
 * to animate it. decode reads unsigned-byte opcodes until it reaches a 0 terminator and passes
 * each one to readProperty, which reads that opcode's payload into fields. postDecode must run
 * after decoding has finished, because it splits the packed colours into channels and computes
 * fixed-point per-step changes from the decoded lifetime, ranges and targets. The class also holds
 * static helpers that do not use these fields: a socket stream factory, a recursive interface
 * close, and script operations that work on a ScriptState.
 */
import java.io.IOException;
import java.net.Socket;

public class ParticleEmitterRaw {
    /**
     * Opcode 1 fills these scaled by 8. The compound shift narrows back to short, so a read value
     * above 4095 wraps: 100 becomes 800, but 5000 becomes -25536.
     */
    public short boundsX1, boundsX2, boundsY1, boundsY2;
    public int spawnRangeStart, spawnRangeEnd;
    public int burstCount = 0;
    public int burstOffset;
    public int rangeStart;
    public int rangeEnd;
    public int[] extraIds;
    public int minLife;
    public int lifetime;
    public int sizeMin;
    public int sizeMax;
    public int[] sizeArray;
    public int[] effectors;
    public int level;
    public int levelEnd;
    public int initialBurst;
    public int maxParticles;
    public boolean flag16a;
    public int limitA;
    public int secondaryLimit;
    public boolean flag16b;
    public int limitB;
    int fromColour;
    int toColour;
    public int targetColour;
    public int gravity;
    public int fadeInSteps;
    /**
     * -1 means there is no horizontal target, and postDecode then leaves fadeInSteps and redDelta
     * at zero.
     */
    public int targetX = -1;
    /**
     * Percentage of lifetime used to reach targetX; the default of 100 spreads the change over the
     * whole lifetime.
     */
    int targetXPercent = 100;
    public int redDelta;
    /**
     * -1 means there is no vertical target. A real target is stored in the same ×16384 units as
     * rangeStart and rangeEnd.
     */
    public int targetY = -1;
    int targetYPercent = 100;
    public int targetYSteps;
    public int green;
    public int targetYVelocity;
    public int redSteps;
    public int alphaSteps;
    /**
     * Starts true and can only be cleared, by opcode 24, which has no payload.
     */
    public boolean flag24 = true;
    public boolean flag26;
    public int[] burstIds;
    public int blue;
    public boolean flag30;
    public boolean flag32;
    public boolean flag33;
    public boolean flag34;
    public boolean colourSet;
    public int fromAlpha;
    public int fromRed;
    int toAlpha;
    int toRed;
    public int redRange;
    public int alphaDelta;
    public int fromGreen;
    int toGreen;
    public int greenDelta;
    public int fromBlue;
    int toBlue;
    public int blueRange;
    public int red;
    public int alpha;
    public boolean flag36;
    int redPercent;
    int alphaPercent;

    static AdvancedMemoryCache cache = new AdvancedMemoryCache(64);
    public static Js5Manager manager;
    public static int loadedCount;
    public static AbstractSocketStream openSocketStream(Socket esocket, int codeSource) throws
            IOException {
        return new SocketStream(esocket, codeSource);
    }
    /**
     * Any opcode without a branch in readProperty (11, for example) consumes no payload bytes.
     */
    void decode(Packet buffer, int opcode) {
        for (;;) {
            int property = buffer.readUnsignedByte();
            if (property == 0)
                return;
            readProperty(buffer, property, (byte) -33);
        }
    }
    /**
     * Each branch must read exactly the bytes its opcode carries, in order, or every later opcode
     * is read at the wrong position.
     */
    void readProperty(Packet buffer, int data, byte i) {
        if (data == 1) {
            // Read order is X2, Y1, X1, Y2, which differs from the field declaration order.
            boundsX2 = (short) buffer.readUnsignedShort();
            boundsY1 = (short) buffer.readUnsignedShort();
            boundsX1 = (short) buffer.readUnsignedShort();
            boundsY2 = (short) buffer.readUnsignedShort();
            int base = 3;

            boundsX2 <<= base;
            boundsY1 <<= base;
            boundsX1 <<= base;
            boundsY2 <<= base;

        } else if (2 == data) {
            // The byte is read and thrown away so the stream stays aligned.
            buffer.readUnsignedByte();
        } else if (3 == data) {
            spawnRangeStart = buffer.readInt();
            spawnRangeEnd = buffer.readInt();
        } else if (4 == data) {
            burstCount = buffer.readUnsignedByte();
            // Signed read, so the offset ranges from -128 to 127.
            burstOffset = buffer.readByte();
        } else if (5 == data) {
            // Shifting left by 12 and then by 2 multiplies by 16384, so 3 becomes 49152; both ends
            // get the same value.
            rangeStart = rangeEnd = buffer.readUnsignedShort() << 12 << 2;
        } else if (data == 6) {
            // Packed ARGB colours. postDecode splits each into its alpha, red, green and blue
            // bytes.
            fromColour = buffer.readInt();
            toColour = buffer.readInt();
        } else if (data == 7) {
            minLife = buffer.readUnsignedShort();
            lifetime = buffer.readUnsignedShort();
        } else if (data == 8) {
            sizeMin = buffer.readUnsignedShort();
            sizeMax = buffer.readUnsignedShort();
        } else {
            int amt;
            if (data == 9) {
                amt = buffer.readUnsignedByte();
                sizeArray = new int[amt];
                for (int j = 0; j < amt; j++) {
                    sizeArray[j] = buffer.readUnsignedShort();
                }
            } else if (data == 10) {
                amt = buffer.readUnsignedByte();
                effectors = new int[amt];
                for (int j = 0; j < amt; j++) {
                    effectors[j] = buffer.readUnsignedShort();
                }
            } else if (12 == data) {
                // Signed byte. The constructor default of -2 counts as unset, and postDecode sets
                // colourSet when either level value is above -2.
                level = buffer.readByte();
            } else if (data == 13) {
                levelEnd = buffer.readByte();
            } else if (14 == data) {
                initialBurst = buffer.readUnsignedShort();
            } else if (15 == data) {
                maxParticles = buffer.readUnsignedShort();
            } else if (16 == data) {
                // Only a byte of exactly 1 gives true; 0 and 2 both give false.
                flag16a = buffer.readUnsignedByte() == 1;
                limitA = buffer.readUnsignedShort();
                secondaryLimit = buffer.readUnsignedShort();
                flag16b = buffer.readUnsignedByte() == 1;
            } else if (17 == data) {
                limitB = buffer.readUnsignedShort();
            } else if (18 == data) {
                targetColour = buffer.readInt();
            } else if (19 == data) {
                gravity = buffer.readUnsignedByte();
            } else if (20 == data) {
                // Percentage of lifetime over which the colour moves toward targetColour. Green
                // and blue use the same steps as red.
                redPercent = buffer.readUnsignedByte();
            } else if (data == 21) {
                alphaPercent = buffer.readUnsignedByte();
            } else if (22 == data) {
                targetX = buffer.readInt();
            } else if (23 == data) {
                targetXPercent = buffer.readUnsignedByte();
            } else if (data == 24) {
                flag24 = false;
            } else if (25 == data) {
                amt = buffer.readUnsignedByte();
                burstIds = new int[amt];
                for (int j = 0; j < amt; j++) {
                    burstIds[j] = buffer.readUnsignedShort();
                }
            } else if (data == 26) {
                flag26 = false;
            } else if (data == 27) {
                // Scaled by 16384 so it can be compared with rangeStart and rangeEnd.
                targetY = buffer.readUnsignedShort() << 12 << 2;
            } else if (28 == data)
            {
                targetYPercent = buffer.readUnsignedByte();
            } else if (29 == data) {
                // Payload is discarded. Mode 0 carries one short, and any other mode carries two.
                int mode = buffer.readUnsignedByte();
                if (mode == 0) {
                    buffer.readShort();
                } else {
                    buffer.readShort();
                    buffer.readShort();
                }
            } else if (data == 30) {
                flag30 = true;
            } else if (data == 31) {
                // Unlike opcode 5, this sets the two ends separately, using the same ×16384 scale.
                rangeStart = buffer.readUnsignedShort() << 12 << 2;
                rangeEnd = buffer.readUnsignedShort() << 12 << 2;
            } else if (data == 32) {
                flag32 = false;
            } else if (33 == data) {
                flag33 = true;
            } else if (data == 34) {
                flag34 = false;
            } else if (data == 35) {
                // Also discarded: mode 0 carries one short, and any other mode carries two shorts
                // and a byte.
                int mode = buffer.readUnsignedByte();
                if (mode == 0) {
                    buffer.readShort();
                } else {
                    buffer.readShort();
                    buffer.readShort();
                    buffer.readUnsignedByte();
                }
            } else if (data == 36) {
                flag36 = true;
            }
        }
    }

    /**
     * Must run after decode, since every value here depends on decoded fields.
     */
    void postDecode(int i) {
        if (level > -2 || levelEnd > -2)
            colourSet = true;
        // Worked example: fromColour 0xFF102030 gives red 16, green 32, blue 48 and alpha 255.
        // Each range is the end value minus the start value and may be negative.
        fromRed = fromColour >> 16 & 0xff;
        toRed = toColour >> 16 & 0xff;
        redRange = toRed - fromRed;
        fromGreen = fromColour >> 8 & 0xff;
        toGreen = toColour >> 8 & 0xff;
        greenDelta = toGreen - fromGreen;
        fromBlue = fromColour & 0xff;
        toBlue = toColour & 0xff;
        blueRange = toBlue - fromBlue;
        fromAlpha = fromColour >> 24 & 0xff;
        toAlpha = toColour >> 24 & 0xff;
        alphaDelta = toAlpha - fromAlpha;
        // A targetColour of 0 means no colour target, and the velocity fields stay 0.
        if (targetColour != 0) {
            // Steps are a share of the lifetime. A result of 0 is raised to 1 so the divisions
            // below cannot divide by zero.
            redSteps = lifetime * redPercent / 100;
            alphaSteps = lifetime * alphaPercent / 100;
            if (redSteps == 0)
                redSteps = 1;
            // The velocity is 8.8 fixed point: the target channel minus the midpoint of the start
            // range, shifted left by 8, then divided by the steps. For example, target red 200,
            // fromRed 100 and redRange 50 give a midpoint of 125, so 75<<8 = 19200, and with 50
            // steps red is 384.
            red = (((targetColour >> 16 & 0xff) - (fromRed + redRange / 2)) << 8) / redSteps;
            green = (((targetColour >> 8 & 0xff) - (fromGreen + greenDelta / 2)) << 8) / redSteps;
            blue = (((targetColour & 0xff) - (fromBlue + blueRange / 2)) << 8) / redSteps;
            if (alphaSteps == 0)
                alphaSteps = 1;
            alpha = (((targetColour >> 24 & 0xff) - (fromAlpha + alphaDelta / 2)) << 8) / alphaSteps;
            // Moves each velocity 4 toward zero when positive, so 384 becomes 380; zero or
            // negative values gain 4, so -100 becomes -96 and 0 becomes 4.
            red += red > 0 ? -4 : 4;
            green += green > 0 ? -4 : 4;
            blue += blue > 0 ? -4 : 4;
            alpha += alpha > 0 ? -4 : 4;
        }
        if (targetX != -1) {
            fadeInSteps = lifetime * targetXPercent / 100;
            if (fadeInSteps == 0)
                fadeInSteps = 1;
            // Per-step change from the midpoint of the spawn range to targetX. For example,
            // targetX 1000, spawn range 0..400 (midpoint 200) and 40 steps give 20.
            redDelta = (targetX - (spawnRangeStart + (spawnRangeEnd - spawnRangeStart) / 2)) / fadeInSteps;
        }
        if (targetY != -1) {
            targetYSteps = targetYPercent * lifetime / 100;
            if (targetYSteps == 0)
                targetYSteps = 1;
            // Same calculation on the vertical range. For example, rangeStart 0, rangeEnd 32768
            // (midpoint 16384), targetY 49152 and 16 steps give 2048.
            targetYVelocity = (targetY - ((rangeEnd - rangeStart) / 2 + rangeStart)) / targetYSteps;
        }
    }

    /**
     * The level defaults of -2 are the unset values that postDecode checks. Limits and
     * maxParticles start at -1 unless opcodes 15, 16 or 17 set them.
     */
    ParticleEmitterRaw() {
        redPercent = 100;
        alphaPercent = 100;
        maxParticles = -1;
        level = -2;
        levelEnd = -2;
        initialBurst = 0;
        flag16a = true;
        flag16b = true;
        limitA = -1;
        secondaryLimit = -1;
        limitB = -1;
        gravity = 0;
        flag26 = true;
        flag30 = false;
        flag32 = true;
        flag33 = false;
        flag34 = true;
        colourSet = false;
    }

    /**
     * Unlinks this node, refreshes its menu and component, and then closes every type-3 node in
     * the cache whose uid names mainID as its parent. Child nodes are always closed with bDestroy
     * set to true.
     */
    public static void closeInterfaceRecursive(ComponentNode fakeFadeOutWidget, boolean bDestroy, boolean bWipe, byte i) {
        int mainID = fakeFadeOutWidget.getMainID;
        // The ids are captured before unlink, because the node is used only through them
        // afterwards.
        int uid = (int) fakeFadeOutWidget.uid;
        fakeFadeOutWidget.unlink();
        if (bDestroy == true)
            HandshakeType.resetValidWidget(mainID);
        IndexedJavaFont.clearWidgetMenu(mainID, -1494007288);
        Component cmp = VarpType.getComponentById(uid, 1645470402);
        if (cmp != null) {
            ComponentBuffer.markComponentUpdated(cmp, -1280972697);
        }
        ShortNode.processMenuItems((byte) 69);
        // When wiping, the current interface is not shown again.
        if (!bWipe && GameClient.getInterfaceIndex != -1)
            EntityDescriptor_Sub10.showWidgetComponents(GameClient.getInterfaceIndex, 1);
        HashTableIterator iter = new HashTableIterator(GameClient.getComponentNodeCache);
        for (ComponentNode component = (ComponentNode) iter.firstNode(); component != null; component = (ComponentNode) iter.next()) {
            // a recursive close may have unlinked the current node, so restart from the first one
            if (!component.isLinked()) {
                component = (ComponentNode) iter.firstNode();
                // An empty cache ends the scan.
                if (component == null)
                    return;
            }
            if (component.type == 3) {
                int targetMainID = (int) component.uid;
                // The upper 16 bits of a uid hold the parent id; for example, uid 0x00050003 gives
                // 5.
                if (mainID == targetMainID >>> 16)
                    closeInterfaceRecursive(component, true, bWipe, (byte) 90);
            }
        }
    }

    static void pushCachedValue(ScriptState state) {
        // Writes at the current offset and then advances it by one.
        state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.timerSource.getValue();
    }

    static void pushCounter(ScriptState state) {
        state.intStack[++state.intOffset - 1] = ProgressReset.progress;
    }

    static void executeComponentScript(ScriptState state) {
        // The useSecondary flag picks which of the two targets the operation acts on.
        ComponentTarget mapping = state.useSecondary ? state.secondaryTarget : state.primaryTarget;
        Component cmp = mapping.component;
        WidgetHelper.setNpcRecolor(cmp, state, (short) 5889);
    }

}

/**
 * A vertex index and skin, with three weights, a matrix and a link to a further vertex; the
 * particle effect is found through the vertex index. Static script operations next to it test a
 * bit, send a button action, apply wear positions to the active component target, and set a
 * component's size and scroll modes.
 */
public class EffectiveVertex {
    public int vertexIndex;
    public EffectiveVertex nextVertex;
    public int skin;
    public int weightA;
    public int weightB;
    public int weightC;
    public Matrix4f matrix;
    protected static int nextKey;
    public static Js5 synthSoundArchive;

    public ParticleEffectorRaw getParticleEffect() {
        return ParticleEffectorDefinition.lookup(this.vertexIndex, 16711935);
    }

    EffectiveVertex(int vertexIndex, int skin) {
        this.vertexIndex = vertexIndex;
        this.skin = skin;
    }

    /**
     * Only vertexIndex carries over; weights, matrix and nextVertex start at their defaults.
     */
    EffectiveVertex translatePoint(int skin) {
        return new EffectiveVertex(this.vertexIndex, skin);
    }

    static void testBitOp(ScriptState state) {
        state.intOffset -= 2;
        int value = state.intStack[state.intOffset];
        int bit = state.intStack[state.intOffset + 1];
        // Value 5 with bit 2 gives 5 & 4 = 4, so 1 is pushed; Java uses only the low five bits of
        // the shift count, so bit 33 tests bit 1.
        state.intStack[++state.intOffset - 1] = (value & 1 << bit) != 0 ? 1 : 0;
    }

    static void sendPingOp(ScriptState state) {
        state.intOffset -= 3;
        int interfaceId = state.intStack[state.intOffset];
        int componentId = state.intStack[1 + state.intOffset];
        int slot = state.intStack[state.intOffset + 2];
        // Interface and component ids are packed into one int: interface 5 with component 3 gives
        // 0x50003.
        IcmpServiceRunnable.sendButtonOp(2, interfaceId << 16 | componentId, slot, "", (byte) -60);
    }

    static void executeWearposOp(ScriptState state, int flags) {
        ComponentTarget target;
        // useSecondaryComponent decides whether the secondary or the primary target receives the
        // operation.
        if (state.useSecondaryComponent) {
            target = state.secondaryTarget;
        } else {
            target = state.primaryTarget;
        }

        ComponentTarget target2 = target;
        Component t = target2.component;
        Widget c = target2.widget;
        WearposDefaults.applyWearpos(t, c, state, -48051227);
    }

    static void setScrollOp(Component component, Widget widget, ScriptState state, int flags) {
        state.intOffset -= 4;
        component.getWidth = state.intStack[state.intOffset];
        component.getHeight = state.intStack[1 + state.intOffset];
        // Scroll offsets are reset to 0 on every call.
        component.scrollX = 0;
        component.scrollY = 0;
        int horizontal = state.intStack[state.intOffset + 2];
        // Each mode is clamped to the range 0 to 4, so 7 becomes 4 and -1 becomes 0.
        if (horizontal < 0) {
            horizontal = 0;
        } else if (horizontal > 4) {
            horizontal = 4;
        }

        int vertical = state.intStack[state.intOffset + 3];
        if (vertical < 0) {
            vertical = 0;
        } else if (vertical > 4) {
            vertical = 4;
        }

        component.horizontalMode = (byte)horizontal;
        component.verticalMode = (byte)vertical;
        ComponentBuffer.markComponentUpdated(component, 445327194);
        AnimationGroup.resizeComponent(widget, component);
        if (component.getType == 0) {
            PositionedElement.setComponentVisibility(widget, component, false);
        }

    }
}

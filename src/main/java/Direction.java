/**
 * Eight shared instances, indexed 0 to 7, each carry a group value that mapValue returns whatever
 * its argument, and rotate pairs them off through a fixed table. Static helpers beside them update
 * component text and visibility from script stacks, draw and expire floating text effects, turn a
 * millisecond time into a day count and sleep while ignoring interruption.
 */
public class Direction implements ValueMapping {
    static Direction DIRECTION_2;
    static Direction DIRECTION_7;
    static Direction DIRECTION_1;
    static Direction DIRECTION_5;
    static Direction DIRECTION_3;
    static Direction DIRECTION_0;
    /**
     * This instance is built in its field initialiser and the other seven in the static block; all
     * exist before any method of the class runs.
     */
    static Direction DIRECTION_4 = new Direction(4, 0);
    public static Direction DIRECTION_6;
    public int index;
    int groupIndex;
    static int nextIndex;

    public Direction rotate() {
        // The table swaps 0 with 7, 1 with 3, 2 with 5 and 4 with 6, so rotating twice gives back
        // the same instance.
        switch(this.index) {
            case 0:
                return DIRECTION_7;
            case 1:
                return DIRECTION_3;
            case 2:
                return DIRECTION_5;
            case 3:
                return DIRECTION_1;
            case 4:
                return DIRECTION_6;
            case 5:
                return DIRECTION_2;
            case 6:
                return DIRECTION_4;
            case 7:
                return DIRECTION_0;
            default:
                throw new IllegalStateException();
        }
    }

    Direction(int index, int groupIndex) {
        this.index = index;
        this.groupIndex = groupIndex;
    }

    @Override
    public int mapValue(int i) {
        return this.groupIndex;
    }

    static {
        DIRECTION_7 = new Direction(7, 1);
        DIRECTION_1 = new Direction(1, 2);
        DIRECTION_5 = new Direction(5, 3);
        DIRECTION_6 = new Direction(6, 4);
        DIRECTION_0 = new Direction(0, 5);
        DIRECTION_3 = new Direction(3, 6);
        DIRECTION_2 = new Direction(2, 7);
    }

    static void setTextOp(Component component, Widget widget, ScriptState scriptState, byte b) {
        java.lang.String text = (String)scriptState.objectStack[--scriptState.objectOffset];
        if(!text.equals(component.getText)) {
            component.getText = text;
            ComponentBuffer.markComponentUpdated(component, -2005388925);
        }

        // Invalidation depends only on invObj and the widget's suppression flag, so it runs even
        // when the text is unchanged.
        if(-1 == component.invObj && !widget.refreshSuppressed) {
            PointLight.invalidateComponent(component.ihash, (byte)-45);
        }

    }

    static void setHiddenOp(Component component, Widget widget, ScriptState scriptState) {
        component.hidden = scriptState.intStack[--scriptState.intOffset] == 1;
        ComponentBuffer.markComponentUpdated(component, -1552294702);
    }

    static void renderFloatingTexts(int cameraX, int cameraY, int cameraHeight, int pitchSine, int pitchCosine, int yawSine, int yawCosine) {
        ExpiringBoundingShape effect = (ExpiringBoundingShape)GameClient.effectList.getFirst();

        for(; null != effect; effect = (ExpiringBoundingShape)GameClient.effectList.getNext(-423896000)) {
            if(GameClient.tick >= effect.expireTick) {
                effect.unlink(1609166790);
            } else {
                // Tile coordinates are converted to the centre of the tile in world units.
                GlobalAnimation.projectToGround(effect.plane, (effect.tileX << 9) + 256, 256 + (effect.tileY << 9), 0, effect.height << 1, false, (byte) 0);
                // OR-ing with -16777216 forces the top byte of the colour to 0xFF; for tileX 3 the
                // projected x is (3 << 9) + 256 = 1792.
                FontNode.fontRenderer.drawText(effect.text, (int)(cameraX + GameClient.projectionBuffer[0]), (int)(cameraY + GameClient.projectionBuffer[1]), -16777216 | effect.color, 0, (byte) 30);
            }
        }

    }

    public static int toDayNumber(long milliseconds) {
        // 86,400,000 ms make one day, and the whole-day count is shifted down by 11745, so 11745 ×
        // 86,400,000 ms gives 0 and one more day gives 1.
        return (int)(milliseconds / 86400000L) - 11745;
    }

    static void sleepQuietly(long ms) {
        try {
            // An interruption ends the sleep early and is swallowed; Thread.sleep has already
            // cleared the thread's interrupt status.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }

    }
}

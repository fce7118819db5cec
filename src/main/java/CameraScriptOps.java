/**
 * Static helpers over the shared ScriptState int stack and client globals: setting the field of
 * view, a two-key value lookup, clearing a cache, drawing a gradient bar, registering a keyed node
 * and testing the retry limit.
 */
public class CameraScriptOps
{
    CameraScriptOps() throws Throwable
    {
        throw new Error();
    }

    static void setFovFromStack(ScriptState scriptState, int scriptPattern) {
        scriptState.intOffset -= 2;
        GameClient.fovX = (short) scriptState.intStack[scriptState.intOffset];
        // A popped value of zero or less falls back to the default, which is 256 for x and 205 for
        // y; the short cast keeps only the low 16 bits before the test.
        if (GameClient.fovX <= 0) {
            GameClient.fovX = 256;
        }
        GameClient.fovY = (short) scriptState.intStack[1 + scriptState.intOffset];
        if (GameClient.fovY <= 0) {
            GameClient.fovY = 205;
        }
    }

    static void lookupValueOp(ScriptState scriptState) {
        scriptState.intOffset -= 2;
        int enumId = scriptState.intStack[scriptState.intOffset];
        int keyId = scriptState.intStack[scriptState.intOffset + 1];
        // Pops two values, then writes the result into the slot the first operand held, so the
        // stack shrinks by one overall.
        scriptState.intStack[++scriptState.intOffset - 1] = InterfaceConstants.lookupValue(enumId, keyId, false, -2136223790);
    }

    static void clearItemContainerCache() {
        ItemContainerNode.getItemContainerCache.clear();
    }

    static void drawHslGradient(Toolkit graphics, int x, int y, Component component) {
        int hueSteps = 63;  // Highest hue, drawn first
        int saturation = 7;
        int lightness = 63;

        for (int hue = hueSteps; hue >= 0; hue--) {
            // Hue takes bits 10 to 15, saturation bits 7 to 9 and lightness bits 0 to 6; hue 63
            // gives 64512 + 896 + 63 = 65471.
            int index = (hue & 63) << 10 | (saturation & 7) << 7 | (lightness & 127);
            ScriptClockOps.tick(false, true, (byte) 2);
            int color = HslTable.HSL_TABLE[index];
            ScriptHelper.barrierCheck(false, true, (byte) 94);
            // Each of the 64 strips is 1/64 of the thumb height plus one pixel, and hue 63 sits at
            // the top.
            graphics.B(x, ((hueSteps - hue) * component.getVerticalScrollbarThumbSize >> 6) + y, component.getHorizontalScrollbarThumbSize, (component.getVerticalScrollbarThumbSize >> 6) + 1, color, 0);
        }
    }

    static void createEntry(int id, int type, int specialisedType, int models) {
        TypedKeyNode entry = NodeLookup.getOrCreate(18, (long) type << 32 | id);
        entry.submit();
        entry.type = specialisedType;
        entry.value = models;
    }

    public static boolean isLoadingState()
    {
        if(ClientState.retryLimit != 3)
            return true;
        return false;
    }
}

/**
 * Holds a target id and slot, and as an OnInputEvent reports a match when any of the first count
 * input targets has that same id and slot. Its static helpers are script operations that pop
 * arguments from a ScriptState's int stack and push results back. The others look up a ClientMode
 * by id and set a node's type.
 */
public class ClickTargetListener implements OnInputEvent {

    int targetId;

    static boolean clickEnabled = false;

    static Sprite cursorSprite = null;

    int targetSlot;

    public static long lastClickTime = 0L;

    protected static InputLayer clickLayer;

    @Override
    public boolean matches(AbstractMouseEvent record, InputTarget[] interfaces, int count, AbstactKeyboard keyboard, int dummy) {
        // Bounded by both count and the array length, so a count larger than the array cannot
        // index past its end; null entries are skipped.
        for (int i = 0; i < count && i < interfaces.length; ++i) {
            InputTarget obj = interfaces[i];
            if (obj != null && obj.getId(2138421526) == this.targetId && obj.getSlot(1799295529) == this.targetSlot) {
                return true;
            }
        }
        return false;
    }

    static void applyWidgetPosition(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, 1380046687);
        // The high 16 bits of the packed id select the widget, e.g. id 0x00050003 selects widget
        // 5.
        Widget widget = Component.getWidgetCache[id >> 16];
        MinimapDelay.applyComponentOp(component, widget, state, -2056402533);
    }

    static void pushClanSettings(ScriptState state, int dummy) {
        if (ChatVarpStore.clanSettings != null) {
            state.intStack[state.intOffset++] = 1;
            // Stores the settings on the state for later ops such as
            // NameIdPair.pushClanSettingLookup; when absent, the previous activeClanSettings is
            // left unchanged.
            state.activeClanSettings = ChatVarpStore.clanSettings;
        } else {
            state.intStack[state.intOffset++] = 0;
        }
    }

    static void pushOfferAmount(ScriptState state) {
        int slot = state.intStack[--state.intOffset];
        state.intStack[state.intOffset++] = GameClient.geOffers[slot].isBuy(-611552487);
    }

    public static ClientMode findMatchingEntry(int id, byte dummy) {
        ClientMode[] modes = ObjectBoundaryState.getTrackModes(1525903678);

        for (int i = 0; i < modes.length; ++i) {
            ClientMode mode = modes[i];
            if (mode.id == id) {
                return mode;
            }
        }
        // Returns null when no mode has that id; on duplicate ids the first match in array order
        // wins.
        return null;
    }

    static void setNodeType(int nodeId, int type) {
        TypedKeyNode node = NodeLookup.getOrCreate(14, nodeId);
        node.submit();
        node.type = type;
    }

    ClickTargetListener(int target, int slot) {
        this.targetId = target;
        this.targetSlot = slot;
    }
}

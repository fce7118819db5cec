/**
 * Static script operations and helpers; the class cannot be instantiated because its constructor
 * throws. They push a cached entry's index or -1, push a login-option flag, sort keys and values
 * together, open a widget and clamp its scroll positions, and clear caches when resetting login
 * state.
 */
public class ScriptMiscOps {

    static {
        Math.sqrt(131072.0D);
    }

    public static void sortByKeys(String[] keys, short[] values) {
        // Sorts indices 0 to keys.length - 1; an empty keys array passes -1 as the end index.
        CallbackType.sortStringsAndShorts(keys, values, 0, keys.length - 1, (byte) 59);
    }

    static void pushWidgetIndex(ScriptState state, int dummy) {
        int childId = state.intStack[--state.intOffset];
        CacheEntry entry = TrackCache.getEntry(childId, 2021699833);

        // Defaults to -1 when no cache entry exists for the popped id.
        int result = 0 - 1;
        if (entry != null) {
            result = entry.index;
        }

        state.intStack[state.intOffset++] = result;
    }

    static void openWidgetAt(int widgetId, int x, int y, boolean flag) {
        // Scroll clamping runs only if the widget loads; otherwise the next frame lays out again.
        if (CacheEntry.loadWidget(widgetId, null)) {
            ComponentUtil.clampScrollPositions(Component.getWidgetCache[widgetId].getComponents, -1, x, y, flag, (byte) 119);
        } else {
            InterfaceLayout.laidOutWidth = -1;
        }
    }

    static Js5 archive = null;

    static void pushIsLoggedIn(ScriptState state, int dummy) {
        state.intStack[state.intOffset++] = EntityDescriptor_Sub10.preferences.loginOption.getValue() == 1 ? 1 : 0;
    }

    static void resetLoginState(ScriptState state) {
        KeyedValue.clearCaches();
        CameraState.enabled = false;
    }

    ScriptMiscOps() throws Throwable {
        throw new Error();
    }
}

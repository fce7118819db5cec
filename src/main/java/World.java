/**
 * Holds an index, an offset and a min/max range, with span stored as max minus min. The class also
 * hosts script handlers that resolve a component and its widget and pass both to helpers, a string
 * escaper, and a widget animation reset.
 */
public class World {
    int span;
    int offset;
    int minValue;
    int maxValue;
    int index;

    World(int i, int idx, int off, int min, int max) {
        index = idx;
        offset = off;
        minValue = min;
        maxValue = max;
        // Computed once here; for example, min 10 and max 50 give span 40. Later changes to the
        // bounds do not update it.
        span = maxValue - minValue;
    }

    static void runComponentHook(ScriptState script) {
        // usePrimaryTarget picks which of the script's two component targets is used.
        ComponentTarget target = (script.usePrimaryTarget ? script.primaryTarget : script.secondaryTarget);
        Component component = target.component;
        Widget widget = target.widget;
        PacketBuilder.applyComponentHook(component, widget, script);
    }

    static void runComponentUpdate(ScriptState script, int i) {
        ComponentTarget target = (script.usePrimaryTarget ? script.primaryTarget : script.secondaryTarget);
        Component component = target.component;
        Widget widget = target.widget;
        ResourceProvider.runComponentAction(component, widget, true, 0, script);
    }

    static void runComponentRedraw(ScriptState script, byte useActive) {
        ComponentTarget target = (script.usePrimaryTarget ? script.primaryTarget : script.secondaryTarget);
        Component component = target.component;
        Widget widget = target.widget;
        NodeDequeIterator.setComponentText(component, widget, script);
    }

    /**
     * A first pass sizes the builder: each angle bracket grows by 3 characters. For example, "a<b"
     * has length 3 plus 3 extra, giving "a<lt>b" of length 6.
     */
    public static String escapeAngleBrackets(String original, int i) {
        int length = original.length();
        int extra = 0;

        for (int pos = 0; pos < length; pos++) {
            char c = original.charAt(pos);
            if (c == '<' || '>' == c) {
                extra += 3;
            }
        }

        StringBuilder builder = new StringBuilder(extra + length);
        for (int pos = 0; pos < length; pos++) {
            char c = original.charAt(pos);

            if (c == '<') {
                builder.append("<lt>");
            } else if (c == '>') {
                builder.append("<gt>");
            } else {
                builder.append(c);
            }
        }

        return builder.toString();
    }

    static void stopWidgetAnimations(int widgetId, int[] is, byte i) {
        // Components are touched only when the widget loads; otherwise nothing happens.
        if (CacheEntry.loadWidget(widgetId, is)) {
            Component[] components = (Component.getWidgetCache[widgetId].getComponents);

            for (int j = 0; j < components.length; j++) {
                Component component = components[j];
                // Null components and components without an animation are skipped.
                if (component != null && component.animation != null) {
                    component.animation.reset();
                }
            }
        }
    }

    static JagexServer lastConnection;

    static void handleComponentArg(ScriptState script) {

        int packed = script.intStack[--script.intOffset];

        Component component = VarpType.getComponentById(packed, -1028001592);

        // The high bits of the packed id select the widget, so 0x00050003 maps to widget 5.
        Widget widget = Component.getWidgetCache[packed >> 16];

        VarnBitType.setComponentValue(component, widget, script);
    }

    static void handleOpcode945(ScriptState script) {
        throw new UnsupportedOperationException("not in the first commit: World.handleOpcode945");
    }
}

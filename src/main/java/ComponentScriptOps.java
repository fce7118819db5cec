/**
 * Script operations on components and enums. Each pops its inputs from a ScriptState (a string, a
 * packed component id, or three ints) and either updates a component or pushes a 0/1 result. The
 * three static instances differ only in stateCode 0, 1 and 2.
 */
public class ComponentScriptOps {

    static void setComponentText(Component component, Widget widget, ScriptState state) {
        String text = (String) state.objectStack[--state.objectOffset];
        // When popTrailingValues returns non-null, the string's last character is dropped before
        // its arguments are decoded.
        if (ScriptSignature.popTrailingValues(text, state, 1061969865) != null) {
            text = text.substring(0, text.length() - 1);
        }
        component.listenerArgs = ScriptStringDecoder.decodeArguments(text, state, 827053405);
        component.hasListeners = true;
    }

    static void applyWidgetScript(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, 1453353127);
        Widget widget = Component.getWidgetCache[id >> 16];

        KeyedValue.setTextFromStack(component, widget, state);
    }

    static void checkEnumValue(ScriptState state, int dummy) {
        // Pops three ints at once; they are read in push order: expected value type, enum id,
        // value.
        state.intOffset -= 3;

        int expectedType = state.intStack[state.intOffset];
        int enumId = state.intStack[state.intOffset + 1];
        int value = state.intStack[state.intOffset + 2];

        // An id of -1 or a value-type mismatch aborts the script with an unchecked exception
        // instead of pushing a result.
        if (enumId == -1) {
            throw new RuntimeException();
        }

        EnumType enumType = GameResetHelper.enumTypeList.getEnumType(enumId, (byte) 12);

        if (enumType.value_type != expectedType) {
            throw new RuntimeException();
        }

        state.intStack[state.intOffset++] = enumType.containsValue(Integer.valueOf(value), -1638081083) ? 1 : 0;
    }

    int stateCode;
    static ComponentScriptOps stateA = new ComponentScriptOps(0);
    static ComponentScriptOps stateB = new ComponentScriptOps(1);
    static ComponentScriptOps stateC = new ComponentScriptOps(2);

    ComponentScriptOps(int code) {
        this.stateCode = code;
    }
}

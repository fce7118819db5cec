/**
 * Script helpers: one replaces a component id on the int stack with the id of the component it
 * resolves to, the other tests a string with the openjs URL handler.
 */
public class ClientScriptOps
{
    public static MELTypeList melTypeList;

    ClientScriptOps() throws Throwable
    {
        throw new Error();
    }

    static void pushComponentId(ScriptState scriptState) {
        int componentId = scriptState.intStack[--scriptState.intOffset];
        Component component = VarpType.getComponentById(componentId, -1367391692);
        scriptState.intStack[++scriptState.intOffset - 1] = component.id;
    }

    static boolean isOpenJsCommand(String text, int length) {
        return StringUtil.tryOpenUrl(text, length, "openjs", (byte)1);
    }
}

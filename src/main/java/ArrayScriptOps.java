/**
 * Keeps two static helpers. One stores the archive used for billboards. The other pops two ints
 * and writes the second into the script's array values at the index given by the first.
 */
public class ArrayScriptOps
{
    ArrayScriptOps() throws Throwable
    {
        throw new Error();
    }

    public static void setBillboardArchive(Js5 archive)
    {
        BillboardArchiveHolder.billboardsJs5 = archive;
    }

    static void setArrayElement(ScriptState scriptstate)
    {
        scriptstate.intOffset -= 2;
        int indexSlot = scriptstate.intStack[scriptstate.intOffset];
        int arrayId = scriptstate.intStack[1 + scriptstate.intOffset];
        scriptstate.arrays.values[indexSlot] = arrayId;
    }
}

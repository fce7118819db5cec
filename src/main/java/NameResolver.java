/**
 * Turns a value into text for a given MinimapDelay mode. Enum modes look the value up in the enum
 * type keyed by args[0], the two object modes return the object type's name, and any other mode
 * gives null. The class also packs hue, saturation and lightness into one index, and resets client
 * state when no loading state is reported.
 */
public class NameResolver implements StringFormatter
{
    
    @Override
    public String formatString(final MinimapDelay mode, final int[] args, final long value) {
        if (MinimapDelay.ENUM_VALUE == mode) {
            final EnumType enumType = GameResetHelper.enumTypeList.getEnumType(args[0], (byte)(-32));
            return enumType.getString((int)value);
        }
        if (mode == MinimapDelay.OBJ || MinimapDelay.NAMED_OBJ == mode) {
            final ObjType objType = EntryNode.objTypes.list((int)value, -153242937);
            return objType.name;
        }
        if (MinimapDelay.ENUM_STRING == mode || MinimapDelay.ENUM_TEXT == mode || MinimapDelay.ENUM_NAME == mode) {
            return GameResetHelper.enumTypeList.getEnumType(args[0], (byte)84).getString((int)value);
        }
        return null;
    }
    
    /**
     * Saturation is shifted down further the lighter the colour. Example: hue 200, saturation 128,
     * lightness 200 shifts saturation to 32, giving (50 << 10) + (1 << 7) + 100 = 51428.
     */
    public static int packRgbIndex(final int hue, int saturation, final int lightness, final int unused) {
        if (lightness > 243) {
            saturation >>= 4;
        }
        else if (lightness > 217) {
            saturation >>= 3;
        }
        else if (lightness > 192) {
            saturation >>= 2;
        }
        else if (lightness > 179) {
            saturation >>= 1;
        }
        return ((hue & 0xFF) >> 2 << 10) + (saturation >> 5 << 7) + (lightness >> 1);
    }
    
    static void ensureReady(final ScriptState state, final int key) {
        if (!CameraScriptOps.isLoadingState()) {
            PackedRecordNode.resetClientState();
        }
    }
}

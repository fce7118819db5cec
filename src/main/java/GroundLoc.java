/*
 * Resolves a ground location to the object at that place in the live scene. findObject turns the
 * stored origin into scene-local coordinates and picks a scene layer from the type's layer value.
 * getMatchingObject accepts that object only when its id equals the stored gameObjectId. The
 * remaining static helpers serve the script interpreter: they pop arguments from ScriptState's int
 * and object stacks and push results, alongside a date formatter and a length-capped string reader
 * for packets.
 */
import java.util.Calendar;

public class GroundLoc {
    int gameObjectId;

    /**
     * Gives null both when the layer slot is empty and when the object found there carries a
     * different id.
     */
    public IGameObject getMatchingObject(short value) {
        IGameObject o = this.findObject(-269293757);

        if (o == null) {
            return null;
        } else if (o.getObjectId(1745018579) != gameObjectId) {
            return null;
        } else {
            return o;
        }
    }

    int getKind() {
        return MiscScriptOps.getAllTypes()[typeIndex].layer;
    }

    IGameObject findObject(int value) {
        int plane = origin.plane;

        CoordGrid sceneBase = GameClient.gameMap.getBase();

        // For example, an origin x of 3222 with a scene base x of 3200 gives local 22. Any
        // coordinate outside 0..size-1 on either axis returns null before the scene is touched.
        int localX = origin.x - sceneBase.x;
        int localY = origin.y - sceneBase.y;

        if (localX < 0 || localY < 0 || localX >= GameClient.gameMap.getSizeX() || localY >= GameClient.gameMap.getSizeY()) {
            return null;
        }

        // The layer picks which scene slot is read: 0 boundary, 1 wall decoration, 2 an entity
        // passing GameClient.entityFilter, 3 floor decoration. Any other layer yields null.
        switch (this.getKind()) {
            case 0:
                return (IGameObject) GameClient.gameMap.getScene().getBoundary2At(plane, localX, localY, -290103650);
            case 1:
                return (IGameObject) GameClient.gameMap.getScene().getWallDecoration1At(plane, localX, localY, (byte) 4);
            case 2:
                return (IGameObject) GameClient.gameMap.getScene().findEntityAt(plane, localX, localY, GameClient.entityFilter, -852367928);
            case 3:
                return (IGameObject) GameClient.gameMap.getScene().getFloorDecorationAt(plane, localX, localY, 710035362);
        }

        return null;
    }

    int typeIndex;

    CoordGrid origin;

    /**
     * The extra argument is not stored.
     */
    public GroundLoc(CoordGrid origin, int typeIndex, int extra, int gameObjectId) {
        this.origin = origin;
        this.typeIndex = typeIndex;
        this.gameObjectId = gameObjectId;
    }

    static void setScrollWheelScript(Component component, final Widget widget, final ScriptState state) {
        // The script string is popped first. When popTrailingValues returns non-null, the last
        // character is cut off before the rest is decoded into the scroll-wheel hook.
        String script = (String) state.objectStack[--state.objectOffset];
        if (ScriptSignature.popTrailingValues(script, state, -1355011610) != null)
            script = script.substring(0, script.length() - 1);

        component.onScrollWheelHook = ScriptStringDecoder.decodeArguments(script, state, 1454552970);
        component.scrollHookEnabled = true;
    }

    static void pushTick(final ScriptState state) {
        state.intStack[state.intOffset++] = GameClient.tick;
    }

    static void pushNameMatch(ScriptState state) {
        // The int is popped before the string. The op pushes 1 only when GameClient.state is 14,
        // loading is not under way and the name matches, and pushes 0 otherwise, so exactly one
        // value is always pushed.
        int id = state.intStack[--state.intOffset];
        String name = (String) state.objectStack[--state.objectOffset];
        if (14 == GameClient.state && !CameraScriptOps.isLoadingState()) {
            state.intStack[state.intOffset++] = NetworkSender.matchesName(id, name, 781832658) ? 1 : 0;
        } else {
            state.intStack[state.intOffset++] = 0;
        }
    }

    public static String formatDate(long time, int format, boolean primary) {
        Calendar calendar;

        if (primary) {
            BASType.setPrimaryCalendarTime(time);
            calendar = CalendarHolder.primaryCalendar;
        } else {
            Toolkit.setSecondaryCalendarTime(time);
            calendar = CalendarHolder.secondaryCalendar;
        }

        // These are Calendar field numbers: 5 day of month, 2 month counted from zero, 1 year, 11
        // hour of day, 12 minute. The zero-based month indexes monthNames[format] directly.
        int day = calendar.get(5);
        int month = calendar.get(2);
        int year = calendar.get(1);
        int hour = calendar.get(11);
        int minute = calendar.get(12);

        // Format 3 is handed off to formatDateTime. Other formats build day-month-year hour:minute
        // with two-digit day, hour and minute by writing tens and ones separately, so day 7, hour
        // 9, minute 5 come out as 07, 09 and 05.
        if (3 == format)
            return ComparisonOperator.formatDateTime(time, format, primary);
        else
            return Integer.toString(day / 10) + day % 10 + "-" + DateFormatting.monthNames[format][month] + "-" + year + " " + hour / 10 + hour % 10 + ":" + minute / 10 + minute % 10;
    }

    static void executeComponentScript(ScriptState state, byte dummy) {
        // secondaryTarget is used while secondaryActive is set, otherwise primaryTarget.
        ComponentTarget target = state.secondaryActive ? state.secondaryTarget : state.primaryTarget;

        Component component = target.component;

        Widget widget = target.widget;

        TaggedRecord.clearComponentActions(component, widget, state);
    }

    static String readCompressedString(Packet packet, int maxLength) {
        try {
            // The length read is capped at maxLength. The decoder's return value then advances
            // packet.offset past the encoded bytes. Any exception on the way returns the fixed
            // fallback string instead of propagating.
            int length = packet.readSmart();

            if (length > maxLength)
                length = maxLength;

            byte[] bytes = new byte[length];

            packet.offset += StringCodec.encoder.decode(packet.data, packet.offset, bytes, 0, bytes.length, -16777216);

            String string = VarnType.decodeString(bytes, 0, bytes.length, -1050140995);

            return string;
        } catch (Exception e) {
            return "Cabbage";
        }
    }

    static void placeLocation(ScriptState state) {
        // All four ints are popped at once and read in push order: packed coordinate, rotation,
        // loc type, shape.
        state.intOffset -= 4;
        int packed = state.intStack[state.intOffset];
        int rotation = state.intStack[1 + state.intOffset];
        int locType = state.intStack[2 + state.intOffset];
        int shape = state.intStack[state.intOffset + 3];
        // packed coordinate: x in bits 14-27, y in bits 0-13
        int localX = packed >> 14 & 16383;
        int localZ = packed & 16383;

        CoordGrid base = GameClient.gameMap.getBase();

        // The coordinate becomes scene-local by subtracting the base, for example 3222 minus 3200
        // gives 22. Rotation is then shifted left two bits, so rotation 3 is passed as 12.
        localX -= base.x;
        localZ -= base.y;
        LocType.addLoc(localX, localZ, rotation << 2, locType, shape, -956675455);
    }

    public static void toggleNodeFlag(int id, int dummy) {
        ToggleNode node = (ToggleNode) ToggleRegistry.nodes.get(id);

        // Unknown ids are ignored. Otherwise the flag flips and its new value is passed on to the
        // node's target.
        if (node != null) {
            node.enabled = !node.enabled;
            node.target.setEnabled(node.enabled, -1961427058);
        }
    }
}

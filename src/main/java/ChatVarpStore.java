/*
 * Keeps per-instance integer overrides for varp ids in a lazily created hash table and reads bit
 * ranges out of them, falling back to a per-type default. The static helpers serve a script
 * interpreter by popping operands from ScriptState's stacks and pushing results. Others resume a
 * paced name lookup across calls, append timestamped console lines, and read bounds from a packet.
 */
import java.io.IOException;
import java.util.Date;

public class ChatVarpStore {

    public int getVarpOverride(int varpId) {
        // A null table means nothing was ever set, so the lookup falls through to a default taken
        // from the varp type.
        IntegerNode override = this.overrides == null?null:(IntegerNode)this.overrides.get(varpId);
        if(override != null) return override.value;
        VarpType varpType = Static.varpTypeList.getVarpType(varpId, -130263995);
        return varpType.charValue != 105?-1:0;
    }

    public void clearVarpOverrides(int ignored) {
        if(this.overrides != null) this.overrides.clear();
    }

    public void setVarpOverride(int varpId, int varpValue, int ignored) {
        // The table is created on first write with the constructor's capacity, and an existing
        // node is updated in place so each id keeps one entry.
        if(this.overrides == null) this.overrides = new HashTable(this.capacity);
        IntegerNode override = (IntegerNode)this.overrides.get(varpId);
        if(override != null) override.value = varpValue; else {
            override = new IntegerNode(varpValue);
            this.overrides.put(override, varpId);
        }
    }

    public int getVarbitValue(int varbitId, int ignored) {
        VarpBitType varpBitType = ActionType.varpBitTypeList.getVarpBitType(varbitId, (byte)8);
        int varpId = varpBitType.varpIndex;
        // The mask keeps bits 0 through highBit. highBit 31 is special-cased because Java masks
        // shift counts to five bits, so 1 << 32 would give 1 and a mask of 0. Example: highBit 5,
        // lowBit 2 and varp value 92 give mask 63, then 92 & 63 = 28, and 28 >>> 2 = 7.
        int mask = varpBitType.highBit == 31?-1:(1 << varpBitType.highBit + 1) - 1;
        return (this.getVarpOverride(varpId) & mask) >>> varpBitType.lowBit;
    }

    HashTable overrides;
    int capacity;

    ChatVarpStore(int capacity) {
        this.capacity = capacity;
    }

    static void setComponentTextAndArgs(Component component, Widget settings, ScriptState state) {
        String text = (String)state.objectStack[--state.objectOffset];
        // When trailing int values are found, the last character of the text is dropped before the
        // rest is decoded into event arguments.
        int[] intArgs = ScriptSignature.popTrailingValues(text, state, -2004801173);
        if(intArgs != null) text = text.substring(0, text.length() - 1);
        component.eventArgs = ScriptStringDecoder.decodeArguments(text, state, -988637939);
        component.eventArgTypes = intArgs;
        component.hasEventHandler = true;
    }

    static void executeComponentScript(ScriptState state) {
        ComponentTarget target = state.usePrimaryTarget?state.primaryTarget:state.secondaryTarget;
        Component component = target.component;
        Static.queueComponentScript(component, state);
    }

    static void pushClearBit(ScriptState state) {
        state.intOffset -= 2;
        int value = state.intStack[state.intOffset];
        int bit = state.intStack[state.intOffset + 1];
        // -1 - (1 << bit) equals ~(1 << bit), so only that bit is cleared; value 13 with bit 2
        // pushes 9.
        state.intStack[state.intOffset++] = value & -1 - (1 << bit);
    }

    public static void resolvePendingEntries(byte flags) {
        if(ServerSettings.enabled) {
            // retryCount is a cursor kept across calls: it is clamped up to the range start, then
            // advanced past entries that are null or already linked.
            if(ServerSettings.retryCount < SoundRange.lowerBound) ServerSettings.retryCount = SoundRange.lowerBound;
            while(ServerSettings.retryCount < SoundRange.upperBound) {
                FlaggedEntry flaggedEntry = LinkedBoundingShape.getCachedEntry(ServerSettings.retryCount, -107261617);
                if(flaggedEntry == null || -1 != flaggedEntry.linkedId) {
                    ServerSettings.retryCount++;
                } else {
                    if(ServerSettings.pendingLookup == null) ServerSettings.pendingLookup = GameClient.nameResolver.lookup(flaggedEntry.name, (byte)34);
                    int linkedId = ServerSettings.pendingLookup.resultId;
                    // lookup still pending, resume on a later call
                    if(linkedId == -1) return;
                    flaggedEntry.linkedId = linkedId;
                    ServerSettings.retryCount++;
                    ServerSettings.pendingLookup = null;
                }
            }

        }
    }

    static void pushMultistackSize(ScriptState state) {
        int itemId = state.intStack[--state.intOffset];
        state.intStack[state.intOffset++] = EntryNode.objTypes.list(itemId, 654723160).multistackSize;
    }

    public static void addChatMessage(String message, int ignored) {
        if(ConsoleLog.lines == null) MouseDefaults.initFontMetrics();
        CalendarHolder.calendar.setTime(new Date(ComparisonOperator.currentTimeMonotonic()));
        // Calendar fields 11, 12 and 13 are hour of day, minute and second. Each is padded to two
        // digits, so 7 becomes "0" + "7" = "07".
        int hour = CalendarHolder.calendar.get(11);
        int minute = CalendarHolder.calendar.get(12);
        int second = CalendarHolder.calendar.get(13);
        String hourStr = Integer.toString(hour / 10) + hour % 10;
        String minuteStr = Integer.toString(minute / 10) + minute % 10;
        String secondStr = Integer.toString(second / 10) + second % 10;
        String timestamp = hourStr + ":" + minuteStr + ":" + secondStr;
        String[] messages = ResourceLoader.split(message, '\n', -783594010);

        for(int index = 0; index < messages.length; ++index) {
            // Shifts the frameCount used lines down one slot so the newest line lands at index 0.
            // Once frameCount reaches lines.length - 1 it stops growing, and the oldest line is
            // overwritten.
            for(int chatIndex = ConsoleLog.frameCount; chatIndex > 0; --chatIndex) {
                ConsoleLog.lines[chatIndex] = ConsoleLog.lines[chatIndex - 1];
            }

            ConsoleLog.lines[0] = timestamp + ": " + messages[index];
            if(NameIdPair.logStream != null) {
                try {
                    NameIdPair.logStream.write(LoadingStage.encodeString(ConsoleLog.lines[0] + "\n", 1835924418));
                } catch (IOException ignored1) {
                    ;
                }
            }

            if(ConsoleLog.frameCount < ConsoleLog.lines.length - 1) {
                ++ConsoleLog.frameCount;
                if(ConsoleLog.lastTick > 0) ++ConsoleLog.lastTick;
            }
        }

    }

    public static JagexServer connectionInfo;
    public static ClanSettings clanSettings;
    public static String[] stringArray;
    static Object activeEntry;

    static PacketBounds readBoundsFromPacket(Packet packet) {
        // Java evaluates arguments left to right, so the packet is read in this order: four
        // shorts, an unsigned three-byte value, then an unsigned byte.
        return new PacketBounds(packet.readShort(), packet.readShort(), packet.readShort(), packet.readShort(), packet.readUnsignedTriByte(), packet.readUnsignedByte());
    }
}

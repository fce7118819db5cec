/**
 * Holds a clan's settings read from a Packet: member entries as parallel arrays that share one
 * index (optional long keys and names, a role byte, a packed bit word, an id), a separate guest
 * list, and a table of int, long or string values keyed by int. The constructor sets both leader
 * indices to -1 and runs decode, which fills everything and ends with updateLeaders. addEntry,
 * removeEntry and setEntryRole keep ownerIndex and deputyIndex current, and adding or removing
 * entries drops the cached name order. Bit-field helpers read or replace bits shift through width
 * of an int.
 */
public class ClanSettings
{
    public String clanName = null;
    /**
     * Set by decode flag bit 1; when true every entry and guest must carry a positive long key,
     * otherwise none may.
     */
    boolean hasLongs;
    /**
     * Set by decode flag bit 2; when true every entry and guest must carry a non-empty name,
     * otherwise none may.
     */
    boolean hasStrings;
    public byte minRank;
    public byte maxRank;
    public byte minLevel;
    public byte maxLevel;
    public boolean flagEnabled;
    /**
     * Number of live entries; the parallel arrays may be longer, and only the first affinedCount
     * slots hold data.
     */
    public int affinedCount;
    long[] entryLongs;
    public String[] entryNames;
    public byte[] entryRoles;
    public int[] entryIds;
    /**
     * Per-entry packed bits, read and written as bit ranges by getEntryBits and setEntryBits.
     */
    int[] entryBits;
    public int guestCount;
    long[] guestLongs;
    public String[] guestNames;
    /**
     * Index of the entry holding the top role, which updateLeaders forces to 126; -1 when there
     * are no entries.
     */
    public int ownerIndex;
    /**
     * Index of a non-owner entry with role 125 as chosen by updateLeaders, or -1.
     */
    public int deputyIndex;
    /**
     * Null means no settings; the setters create it with 4 buckets and decode sizes it from the
     * setting count.
     */
    HashTable settingsTable;
    /**
     * Entry indices ordered by name, built lazily by getSortedIndices and set to null whenever
     * entries are added or removed.
     */
    int[] sortedIndices;
    int headerValue;
    int rank;
    int settingByte;
    int settingValue;
    int baseTime;
    long reservedValue;

    /**
     * Allocates or grows every entry array to capacity, copying the first affinedCount slots; the
     * long and name arrays are handled only when their flag is set, so they stay null otherwise.
     */
    void resizeEntries(int capacity, int unused) {
        if (hasLongs) {
            if (entryLongs != null) {
                ArrayUtil.copy(entryLongs, 0, entryLongs = new long[capacity], 0, affinedCount);
            } else {
                entryLongs = new long[capacity];
            }
        }
        if (hasStrings) {
            if (entryNames != null) {
                ArrayUtil.copy(entryNames, 0, entryNames = new String[capacity], 0, affinedCount);
            } else {
                entryNames = new String[capacity];
            }
        }
        if (entryRoles != null) {
            ArrayUtil.copy(entryRoles, 0, entryRoles = new byte[capacity], 0, affinedCount);
        } else {
            entryRoles = new byte[capacity];
        }
        if (entryBits != null) {
            ArrayUtil.copy(entryBits, 0, entryBits = new int[capacity], 0, affinedCount);
        } else {
            entryBits = new int[capacity];
        }
        if (entryIds != null) {
            ArrayUtil.copy(entryIds, 0, entryIds = new int[capacity], 0, affinedCount);
        } else {
            entryIds = new int[capacity];
        }
    }

    void addEntry(long key, String name, int id, int unused) {
        // An empty name is treated as no name, so the hasStrings check below sees it as absent.
        if (name != null && name.length() == 0)
            name = null;
        // Key presence must match hasLongs and name presence hasStrings; for example, with
        // hasLongs set, a key of 0 throws.
        if (hasLongs != key > 0L)
            throw new RuntimeException("");
        if (hasStrings != (name != null))
            throw new RuntimeException("");
        // Grows by five slots when the needed array is missing or full, e.g. 10 entries in
        // length-10 arrays resize all of them to 15.
        if ((key > 0L && (entryLongs == null || affinedCount >= entryLongs.length)) || (name != null && (entryNames == null || affinedCount >= entryNames.length)))
            resizeEntries(affinedCount + 5, -1934602599);
        if (entryLongs != null)
            entryLongs[affinedCount] = key;
        if (entryNames != null)
            entryNames[affinedCount] = name;
        // the first entry added to an ownerless clan becomes its owner (role 126)
        if (ownerIndex == -1) {
            ownerIndex = affinedCount;
            entryRoles[affinedCount] = 126;
        } else {
            entryRoles[affinedCount] = 0;
        }
        // New entries start with every bit clear.
        entryBits[affinedCount] = 0;
        entryIds[affinedCount] = id;
        affinedCount++;
        sortedIndices = null;
    }

    /**
     * Linear scan with equals returning the first match, or -1 for a null, empty or absent name;
     * it reads entryNames directly, so it relies on names being present when entries exist.
     */
    public int indexOfName(String name) {
        if (name == null || name.length() == 0)
            return -1;
        for (int i = 0; i < affinedCount; i++) {
            if (entryNames[i].equals(name))
                return i;
        }
        return -1;
    }

    /**
     * Returns bits shift through width of an int setting moved down to bit 0, or null when the
     * table, the key or an int node is missing.
     */
    public Integer getIntSetting(int key, int shift, int width, int unused) {
        if (settingsTable == null)
            return null;
        Node node = settingsTable.get(key);
        if (node != null && node instanceof IntegerNode) {
            // width is the highest kept bit, inclusive: shift 4 and width 7 give mask 0xFF, so
            // 0x1234 yields 0x34 >>> 4 = 3; 31 is special-cased because Java's 1 << 32 wraps to 1
            // and would give mask 0.
            int mask = width == 31 ? -1 : (1 << width + 1) - 1;
            return new Integer((((IntegerNode) node).value & mask) >>> shift);
        }
        return null;
    }

    public Long getLongSetting(int key, int unused) {
        if (settingsTable == null)
            return null;
        Node node = settingsTable.get(key);
        if (node != null && node instanceof LongNode)
            return new Long(((LongNode) node).value);
        return null;
    }

    public String getStringSetting(int key, int unused) {
        if (settingsTable == null)
            return null;
        Node node = settingsTable.get(key);
        // Any ObjectNode payload is cast to String here, so a non-string payload under this key
        // would throw on the cast.
        if (node != null && node instanceof ObjectNode)
            return (String) ((ObjectNode) node).getNpc;
        return null;
    }

    /**
     * Hands a copy of the names and the identity indices 0..affinedCount-1 to Static.sortStrings
     * and caches the index array; callers get the cached array itself until addEntry or
     * removeEntry clears it.
     */
    public int[] getSortedIndices(int unused) {
        if (sortedIndices == null) {
            String[] strings = new String[affinedCount];
            sortedIndices = new int[affinedCount];
            for (int i = 0; i < affinedCount; i++) {
                strings[i] = entryNames[i];
                sortedIndices[i] = i;
            }
            Static.sortStrings(strings, sortedIndices);
        }
        return sortedIndices;
    }

    void removeEntry(int index, byte unused) {
        // An out-of-range index throws before any state changes.
        if (index < 0 || index >= affinedCount)
            throw new RuntimeException("");
        affinedCount--;
        sortedIndices = null;
        // Removing the last entry frees all arrays and clears both leaders, so the next addEntry
        // reallocates and makes its entry owner.
        if (affinedCount == 0) {
            entryLongs = null;
            entryNames = null;
            entryRoles = null;
            entryBits = null;
            entryIds = null;
            ownerIndex = -1;
            deputyIndex = -1;
        } else {
            // With affinedCount already decremented, affinedCount - index is the number of entries
            // after the removed one; removing index 1 of 4 copies slots 2..3 down to 1..2.
            ArrayUtil.copy(entryRoles, index + 1, entryRoles, index, affinedCount - index);
            ArrayUtil.copy(entryBits, 1 + index, entryBits, index, affinedCount - index);
            ArrayUtil.copy(entryIds, 1 + index, entryIds, index, affinedCount - index);
            if (entryLongs != null)
                ArrayUtil.copy(entryLongs, index + 1, entryLongs, index, affinedCount - index);
            if (entryNames != null)
                ArrayUtil.copy(entryNames, 1 + index, entryNames, index, affinedCount - index);
            // Only losing the owner or deputy triggers a recount of leaders.
            if (ownerIndex == index || index == deputyIndex)
                updateLeaders(-712536359);
        }
    }

    /**
     * Same bit range as getIntSetting, applied to one entry's word; width 31 again avoids the
     * wrapping shift.
     */
    public int getEntryBits(int index, int shift, int width, int unused) {
        int mask;
        if (31 == width)
            mask = -1;
        else
            mask = (1 << width + 1) - 1;
        int maskValue = mask;
        return (entryBits[index] & maskValue) >>> shift;
    }

    /**
     * Shifts later guests down by one; the index is not range-checked, and removing the only guest
     * drops both guest arrays.
     */
    void removeGuest(int index, int unused) {
        guestCount--;
        if (guestCount == 0) {
            guestLongs = null;
            guestNames = null;
        } else {
            if (guestLongs != null)
                ArrayUtil.copy(guestLongs, index + 1, guestLongs, index, guestCount - index);
            if (guestNames != null)
                ArrayUtil.copy(guestNames, 1 + index, guestNames, index, guestCount - index);
        }
    }

    public Integer getIntValue(int key) {
        if (settingsTable == null)
            return null;
        Node node = settingsTable.get(key);
        if (node != null && node instanceof IntegerNode)
            return new Integer(((IntegerNode) node).value);
        return null;
    }

    /**
     * Replaces bits shift through width of an entry's word with the low bits of value, returning
     * index on a change and -1 when those bits already match.
     */
    int setEntryBits(int index, int value, int shift, int width) {
        int lowMask = (1 << shift) - 1;
        int highMask = width == 31 ? -1 : (1 << width + 1) - 1;
        // E.g. shift 4, width 7: lowMask 0x0F, highMask 0xFF, fieldMask 0xF0; value 3 becomes 0x30
        // and bits outside the field are kept.
        int fieldMask = highMask ^ lowMask;
        value <<= shift;
        value &= fieldMask;
        int bits = entryBits[index];
        if (value == (bits & fieldMask))
            return -1;
        bits &= ~fieldMask;
        entryBits[index] = bits | value;
        return index;
    }

    /**
     * Updates an existing int node in place, returning false when the value is unchanged; a node
     * of another type is unlinked and replaced, so a key holds one type at a time.
     */
    boolean setIntValue(int key, int value, byte unused) {
        if (settingsTable != null) {
            Node node = settingsTable.get(key);
            if (node != null) {
                if (node instanceof IntegerNode) {
                    IntegerNode intNode = (IntegerNode) node;
                    if (value == intNode.value)
                        return false;
                    intNode.value = value;
                    return true;
                }
                node.unlink();
            }
        } else {
            settingsTable = new HashTable(4);
        }
        settingsTable.put(new IntegerNode(value), key);
        return true;
    }

    /**
     * Same field masking as setEntryBits but on the int setting for key; when no int node exists,
     * the new node holds only the masked field with every other bit zero.
     */
    boolean setEntryBitsField(int key, int value, int shift, int width, int unused) {
        int lowMask = (1 << shift) - 1;
        int highMask = width == 31 ? -1 : (1 << width + 1) - 1;
        int fieldMask = highMask ^ lowMask;
        value <<= shift;
        value &= fieldMask;
        if (settingsTable != null) {
            Node node = settingsTable.get(key);
            if (node != null) {
                if (node instanceof IntegerNode) {
                    IntegerNode intNode = (IntegerNode) node;
                    if ((intNode.value & fieldMask) == value)
                        return false;
                    IntegerNode intNodeA = intNode;
                    intNode.value = intNodeA.value & ~fieldMask;
                    IntegerNode intNodeB = intNode;
                    intNode.value = intNodeB.value | value;
                    return true;
                }
                node.unlink();
            }
        } else {
            settingsTable = new HashTable(4);
        }
        settingsTable.put(new IntegerNode(value), key);
        return true;
    }

    boolean setStringValue(int key, String value, byte unused) {
        // Null is stored as the empty string and values are cut to 80 characters before comparing,
        // so a longer string whose first 80 characters match returns false.
        if (value == null)
            value = "";
        else if (value.length() > 80)
            value = value.substring(0, 80);
        if (settingsTable != null) {
            Node node = settingsTable.get(key);
            if (node != null) {
                if (node instanceof ObjectNode) {
                    ObjectNode npcnode = (ObjectNode) node;
                    // An existing string is replaced by a new ObjectNode put under the old node's
                    // uid.
                    if (npcnode.getNpc instanceof String) {
                        if (value.equals(npcnode.getNpc))
                            return false;
                        npcnode.unlink();
                        npcnode.unlink();
                        settingsTable.put(new ObjectNode(value), npcnode.uid);
                        return true;
                    }
                }
                node.unlink();
            }
        } else {
            settingsTable = new HashTable(4);
        }
        settingsTable.put(new ObjectNode(value), key);
        return true;
    }

    /**
     * Guest counterpart of resizeEntries, copying the first guestCount slots.
     */
    void resizeGuests(int capacity, byte unused) {
        if (hasLongs) {
            if (guestLongs != null)
                ArrayUtil.copy(guestLongs, 0, guestLongs = new long[capacity], 0, guestCount);
            else
                guestLongs = new long[capacity];
        }
        if (hasStrings) {
            if (guestNames != null)
                ArrayUtil.copy(guestNames, 0, guestNames = new String[capacity], 0, guestCount);
            else
                guestNames = new String[capacity];
        }
    }

    /**
     * Owner is the first entry with the strictly highest role, then forced to 126; deputy is a 125
     * leader later overtaken, or else the first 125 met. E.g. roles [0,125,126] give owner 2 and
     * deputy 1, and [0,125] gives owner 1 (set to 126) and deputy -1.
     */
    void updateLeaders(int unused) {
        if (affinedCount != 0) {
            ownerIndex = -1;
            deputyIndex = -1;
            int best = 0;
            byte bestRole = entryRoles[0];
            for (int i = 1; i < affinedCount; i++) {
                if (entryRoles[i] > bestRole) {
                    if (125 == bestRole)
                        deputyIndex = best;
                    best = i;
                    bestRole = entryRoles[i];
                } else if (-1 == deputyIndex && 125 == entryRoles[i]) {
                    deputyIndex = i;
                }
            }
            ownerIndex = best;
            if (-1 != ownerIndex)
                entryRoles[ownerIndex] = 126;
        } else {
            ownerIndex = -1;
            deputyIndex = -1;
        }
    }

    /**
     * Guest counterpart of addEntry with the same key and name rules and five-slot growth; guests
     * have no role, bits or id.
     */
    void addGuest(long key, String name, int unused) {
        if (name != null && name.length() == 0)
            name = null;
        if (hasLongs != key > 0L)
            throw new RuntimeException("");
        if (hasStrings != (name != null))
            throw new RuntimeException("");
        if ((key > 0L && (guestLongs == null || guestCount >= guestLongs.length)) || (name != null && (guestNames == null || guestCount >= guestNames.length)))
            resizeGuests(guestCount + 5, (byte) 6);
        if (guestLongs != null)
            guestLongs[guestCount] = key;
        if (guestNames != null)
            guestNames[guestCount] = name;
        guestCount++;
    }

    int setEntryRole(int index, byte role, byte unused) {
        // Roles 126 and 127 cannot be assigned directly.
        if (126 == role || 127 == role)
            return -1;
        // The owner's role may change only when a deputy with role 125 or more exists, so demoting
        // [126,125] at index 0 lets updateLeaders promote entry 1.
        if (index == ownerIndex && (-1 == deputyIndex || entryRoles[deputyIndex] < 125))
            return -1;
        if (entryRoles[index] == role)
            return -1;
        entryRoles[index] = role;
        updateLeaders(-712536359);
        return index;
    }

    void decode(Packet bytebuf, byte unused) {
        int version = bytebuf.readUnsignedByte();
        // Only versions 1 to 5 are accepted; any other throws with the version as message.
        if (version < 1 || version > 5)
            throw new RuntimeException("" + version);
        int flags = bytebuf.readUnsignedByte();
        if ((flags & 1) != 0)
            hasLongs = true;
        if ((flags & 2) != 0)
            hasStrings = true;
        // Arrays for an absent kind are dropped so later null checks treat that kind as missing.
        if (!hasLongs) {
            entryLongs = null;
            guestLongs = null;
        }
        if (!hasStrings) {
            entryNames = null;
            guestNames = null;
        }
        headerValue = bytebuf.readInt();
        baseTime = bytebuf.readInt();
        // For versions up to 3 a non-zero baseTime is moved by a fixed offset; zero stays zero.
        if (version <= 3 && baseTime != 0)
            baseTime += 16912800;
        affinedCount = bytebuf.readUnsignedShort();
        // The guest count is a single unsigned byte, so at most 255 guests, while entries allow up
        // to 65535.
        guestCount = bytebuf.readUnsignedByte();
        clanName = bytebuf.readString();
        // Versions 4 and up carry an extra int that is read and discarded to keep the stream
        // aligned.
        if (version >= 4)
            bytebuf.readInt();
        flagEnabled = (bytebuf.readUnsignedByte() == 1);
        minRank = bytebuf.readByte();
        maxRank = bytebuf.readByte();
        minLevel = bytebuf.readByte();
        maxLevel = bytebuf.readByte();
        if (affinedCount > 0) {
            // Existing arrays are reused when long enough; only the first affinedCount slots are
            // rewritten.
            if (hasLongs && (entryLongs == null || entryLongs.length < affinedCount))
                entryLongs = new long[affinedCount];
            if (hasStrings && (entryNames == null || entryNames.length < affinedCount))
                entryNames = new String[affinedCount];
            if (entryRoles == null || entryRoles.length < affinedCount)
                entryRoles = new byte[affinedCount];
            if (entryBits == null || entryBits.length < affinedCount)
                entryBits = new int[affinedCount];
            if (entryIds == null || entryIds.length < affinedCount)
                entryIds = new int[affinedCount];
            for (int i = 0; i < affinedCount; i++) {
                if (hasLongs)
                    entryLongs[i] = bytebuf.readLong();
                if (hasStrings)
                    entryNames[i] = bytebuf.readString();
                entryRoles[i] = bytebuf.readByte();
                if (version >= 2)
                    entryBits[i] = bytebuf.readInt();
                // Ids exist only from version 5; older data gets 0.
                if (version >= 5) {
                    entryIds[i] = bytebuf.readUnsignedShort();
                } else {
                    entryIds[i] = 0;
                }
            }
            // With no entries, updateLeaders is skipped and the leader indices keep their prior
            // values, which the constructor sets to -1.
            updateLeaders(-712536359);
        }
        if (guestCount > 0) {
            if (hasLongs && (guestLongs == null || guestLongs.length < guestCount))
                guestLongs = new long[guestCount];
            if (hasStrings && (guestNames == null || guestNames.length < guestCount))
                guestNames = new String[guestCount];
            for (int i = 0; i < guestCount; i++) {
                if (hasLongs)
                    guestLongs[i] = bytebuf.readLong();
                if (hasStrings)
                    guestNames[i] = bytebuf.readString();
            }
        }
        if (version >= 3) {
            // Settings exist only from version 3; a zero count returns and leaves the table as it
            // was.
            int settingCount = bytebuf.readUnsignedShort();
            if (settingCount <= 0)
                return;
            // Fewer than 16 settings size the table with BitMath.nextPowerOfTwo, and 16 or more use
            // 16.
            settingsTable = new HashTable(settingCount < 16 ? BitMath.nextPowerOfTwo(settingCount) : 16);
            while (settingCount-- > 0) {
                // low 30 bits are the key, top 2 bits the value type (0 int, 1 long, 2 string)
                int packed = bytebuf.readInt();
                int key = packed & 1073741823;
                // E.g. packed 0x80000007 gives key 7 and type 2, a string; type 3 matches no
                // branch and reads no value.
                int type = packed >>> 30;
                if (type == 0) {
                    int value = bytebuf.readInt();
                    settingsTable.put(new IntegerNode(value), key);
                } else if (1 == type) {
                    long l = bytebuf.readLong();
                    settingsTable.put(new LongNode(l), key);
                } else if (2 == type) {
                    String string = bytebuf.readString();
                    settingsTable.put(new ObjectNode(string), key);
                }
            }
        }
    }

    /**
     * Leader indices must be -1 before decode, because decode recomputes them only when entries
     * exist.
     */
    public ClanSettings(Packet bytebuf) {
        headerValue = 0;
        baseTime = 0;
        ownerIndex = -1;
        deputyIndex = -1;
        decode(bytebuf, (byte) 3);
    }

    boolean setLongValue(int key, long value) {
        if (settingsTable != null) {
            Node node = settingsTable.get(key);
            if (node != null) {
                if (node instanceof LongNode) {
                    LongNode longNode = (LongNode) node;
                    if (value == longNode.value)
                        return false;
                    longNode.value = value;
                    return true;
                }
                node.unlink();
            }
        } else {
            settingsTable = new HashTable(4);
        }
        settingsTable.put(new LongNode(value), key);
        return true;
    }

    /**
     * Pops a component id from the int stack; its high 16 bits pick the widget cache slot, e.g.
     * 0x00120003 selects slot 0x12.
     */
    static void execComponentOp(ScriptState scriptState) {
        int i = scriptState.intStack[--scriptState.intOffset];
        Component component = VarpType.getComponentById(i, -1991895526);
        Widget widget = Component.getWidgetCache[i >> 16];
        WidgetTemplate.applyComponentSize(component, widget, scriptState, (byte) 21);
    }

    /**
     * Pops a string from the object stack and passes it to StringOpHandler.handle.
     */
    static void execStringOp(ScriptState scriptState) {
        String string = (String) scriptState.objectStack[--scriptState.objectOffset];
        StringOpHandler.handle(string, 1829840906);
    }


}

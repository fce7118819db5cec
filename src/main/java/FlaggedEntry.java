/**
 * Base for entries with a flags bit field, type index, priority, linked id and name; the four
 * isBit methods test masks 1, 2, 4 and 8. Its static helpers add or remove a keyed node in the
 * world-map toggle table, return timed subtitle text, and fetch the current entry after zeroing
 * the build revision.
 */
public abstract class FlaggedEntry {

    public boolean isBit0Set(int dummy) {
        boolean set;
        // For example flags 5 (binary 101) makes bits 0 and 2 true and bits 1 and 3 false.
        if ((this.flags & 1) != 0) {
            set = true;
        } else {
            set = false;
        }

        return set;
    }

    public boolean isBit1Set() {
        if ((this.flags & 2) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isBit2Set(int dummy) {
        if ((this.flags & 4) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isBit3Set(int dummy) {
        if ((this.flags & 8) != 0) {
            return true;
        } else {
            return false;
        }
    }

    static void setHashEntryLinked(ScriptState state, int dummy) {
        // Pops two ints in push order: the key, then a link flag where only exactly 1 counts as
        // true.
        state.intOffset -= 2;
        int key = state.intStack[state.intOffset];
        boolean link = state.intStack[state.intOffset + 1] == 1;

        // Does nothing while the toggle table has not been created.
        if (WorldMapState.toggledElements != null) {
            Node existing = WorldMapState.toggledElements.get(key);

            // Link true adds a fresh node only if none exists; link false unlinks an existing one;
            // the other two combinations change nothing.
            if (existing == null || link) {
                if (existing == null && link) {
                    existing = new Node();
                    WorldMapState.toggledElements.put(existing, key);
                }
            } else {
                existing.unlink();
            }
        }

    }

    /**
     * Returns the video's subtitle text only while its playback time is within start..end
     * inclusive. Returns null for an unknown id, no subtitle, or a time outside that range.
     */
    public static String lookupNameAtValue(int id, int dummy) {
        OggStreamNode node = (OggStreamNode) MenuTypes.hashTable.get(id);

        if (node != null) {
            KateStreamNode label = node.oggDecoder.getSubtitleStream();
            if (label != null) {
                double position = node.oggDecoder.getPlaybackTime((short) -23378);
                return label.getStart() <= position && label.getEnd() >= position ? label.getText() : null;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static CategorizedEntry getCurrentEntry() {
        ServerSettings.buildRevision = 0;
        return EntryProvider.nextEntry();
    }

    public int flags;

    int typeIndex;

    public int priority;

    /**
     * Starts at -1 rather than 0 for new entries.
     */
    public int linkedId = -1;

    String name;

    static int[] lookupArray = null;

    static int[] channelVolumes;

    FlaggedEntry() {
    }
}

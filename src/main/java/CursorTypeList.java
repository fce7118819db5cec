/**
 * Loads cursor definitions on demand from an archive and keeps them in a memory cache keyed by id.
 * The cache lookup and the archive read are each guarded by a lock on their own object. A second
 * cache is cleared, aged and swept alongside the first by the three maintenance methods, and each
 * of them handles the cursor cache first. Static script helpers beside it reset connection, login
 * and stat state, and pop a component id or flag from a script's int stack.
 */
public class CursorTypeList {
    AdvancedMemoryCache cursorCache = new AdvancedMemoryCache(64);

    Js5 secondaryArchive;
    Js5 cursorArchive;
    AdvancedMemoryCache secondaryCache = new AdvancedMemoryCache(2);

    public CursorType getCursorType(int id, int flags) {
        CursorType ct;
        synchronized(this.cursorCache) {
            // The cache lock is released before the archive is read, so other threads can query
            // the cache meanwhile.
            ct = (CursorType)this.cursorCache.get((long)id);
        }

        if (ct != null) {
            return ct;
        } else {
            byte[] data;
            synchronized(this.cursorArchive) {
                data = this.cursorArchive.getFile(Js5ConfigGroup.CURSORTYPE.groupId, id);
            }

            // An object is built and cached even when the archive has no file for this id; it then
            // keeps its default field values.
            ct = new CursorType();
            ct.cursorTypeList = this;
            if (data != null) {
                ct.decode(new Packet(data), 373138662);
            }

            synchronized(this.cursorCache) {
                this.cursorCache.put(ct, (long)id);
                return ct;
            }
        }
    }

    public CursorTypeList(ConfigContext context, Language language, Js5 cursorArchive, Js5 secondaryArchive) {
        this.cursorArchive = cursorArchive;
        this.secondaryArchive = secondaryArchive;
        this.cursorArchive.getLastFileId(Js5ConfigGroup.CURSORTYPE.groupId);
    }

    public void clearCaches() {
        synchronized(this.cursorCache) {
            this.cursorCache.clear();
        }

        synchronized(this.secondaryCache) {
            this.secondaryCache.clear();
        }

    }

    public void ageCaches(int identifier) {
        synchronized(this.cursorCache) {
            this.cursorCache.processAgeCycle(identifier);
        }

        synchronized(this.secondaryCache) {
            this.secondaryCache.processAgeCycle(identifier);
        }

    }

    public void sweepCaches() {
        synchronized(this.cursorCache) {
            this.cursorCache.removeCollected();
        }

        synchronized(this.secondaryCache) {
            this.secondaryCache.removeCollected();
        }

    }

    static void resetGameState() {
        ClientState.connectionContext.clearFrames();
        ClientState.connectionContext.getBuffer.offset = 0;
        ClientState.connectionContext.lastIncoming = null;
        ClientState.connectionContext.secondLastIncoming = null;
        ClientState.connectionContext.thirdLastIncoming = null;
        ClientState.connectionContext.packetSize = 0;
        GameClient.rebootTimer = 0;
        SessionManager.resetSession();
        GameClient.loginStage = 0;
        GameClient.loginSubStage = 0;
        GameClient.loginName = null;
        ScriptClockOps.friendChatCount = 0;
        SocketProvider.friendChatMembers = null;
        LoginResources.cacheHolder = null;
        LoginCache.cache = null;
        OggDecoder.resetMouseRecorders();

        // Stat arrays are zeroed for indices 0 to 24, so each must hold at least 25 entries.
        for (int i = 0; i < 25; ++i) {
            GameClient.statLevels[i] = 0;
            GameClient.statBaseLevels[i] = 0;
            GameClient.statExperience[i] = 0;
        }

    }

    static void executeComponentOp(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component t = VarpType.getComponentById(id, 2140300119);
        // The top 16 bits of the id select the widget: id 0x00050003 gives widget 5.
        Widget c = Component.getWidgetCache[id >> 16];
        GameShell.executeComponentAction(t, c, state);
    }

    static void setComponentFlag(Component comp, Widget widget, ScriptState state, int i) {
        // Only a popped value of exactly 1 sets the flag; any other value clears it.
        comp.flagged = state.intStack[--state.intOffset] == 1;
        ComponentBuffer.markComponentUpdated(comp, -1965311494);
    }
}

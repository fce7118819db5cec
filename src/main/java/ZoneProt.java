/*
 * Combines fifteen ZoneProt constants with unrelated static helpers that work on shared client
 * state. The helpers push onto and pop from ScriptState stacks, set login fields in ClientState,
 * flag on-screen components for redraw, and read NPC updates from the game connection's bit
 * stream. Script helpers push with ++offset - 1 and pop with --offset, so each leaves the offset
 * pointing at the next free slot. readNpcUpdates must read fields in exactly the order the stream
 * writes them, and it ends by leaving bit mode.
 */
import java.awt.Rectangle;

public class ZoneProt
{
    /**
     * LOC_ANIM and OBJ_ANIM are built during field initialization, which comes before the static
     * block where the other constants are created.
     */
    public static ZoneProt LOC_ANIM = new ZoneProt(6);

    public static ZoneProt OBJ_ADD;

    public static ZoneProt OBJ_DEL;

    public static ZoneProt LOC_DEL;

    public static ZoneProt MAP_SOUND;

    public static ZoneProt TEXT_COORD;

    public static ZoneProt MAP_PROJANIM;

    public static ZoneProt LOC_MERGE;

    public static ZoneProt OBJ_ANIM = new ZoneProt(7);

    public static ZoneProt OBJ_MERGE;

    public static ZoneProt GROUP_HIDE;

    public static ZoneProt LOC_ANIM_ALT;

    public static ZoneProt TEXT_COORD_ALT;

    public static ZoneProt MAP_FLUSH;

    public static ZoneProt LOC_ADD;

    /**
     * The argument is discarded and no field is set, so the numbers passed by the constants are
     * not kept anywhere, and constants given equal numbers are still distinct objects.
     */
    ZoneProt(int i) {}

    /**
     * Only components whose getType is 5 are refreshed; any other type is left unchanged.
     */
    static void refreshComponent(Component component, Widget root, ScriptState state, short x) {
        if (component.getType == 5) ComponentRefresher.refresh(component, root, state, -1029009679);
    }

    /**
     * When altTargetActive is set, altTarget supplies the component and widget; otherwise
     * mainTarget does.
     */
    static void runWidgetScript(ScriptState state, byte x) {
        ComponentTarget target = state.altTargetActive ? state.altTarget : state.mainTarget;
        Component component = target.component;
        Widget root = target.widget;
        ScriptExecutor.execute(component, root, state);
    }

    /**
     * Writes at the current objectOffset and then advances it, so an offset of 4 fills slot 4 and
     * becomes 5.
     */
    static void pushBillboardType(ScriptState state) {
        state.objectStack[++state.objectOffset - 1] = NameIdPair.getDefaultLanguage().toString();
    }

    /**
     * pendingIndex is reset to -1 only for a normal login, not for an offline restore.
     */
    static void setLoginCredentials(boolean reconnect, boolean offlineRestore, String mail, String pass, long xteaKey) {
        ClientState.reconnect = reconnect;
        if (!offlineRestore) {
            ClientState.pendingIndex = -1;
        }
        ClientState.offlineRestore = offlineRestore;
        ClientState.accountName = mail;
        ClientState.accountPassword = pass;
        ClientState.loginKey = xteaKey;
        // Because && binds tighter than ||, this passes for an offline restore, or otherwise only
        // when both name and password are non-empty. A null name or password makes equals throw
        // when offlineRestore is false. A failing check sets status 3 and leaves the counters
        // alone.
        if (ClientState.offlineRestore || !ClientState.accountName.equals("") && !ClientState.accountPassword.equals("")) {
            // Version, target and slot are reset for every type except 125.
            if (125 != ClientState.type) {
                ClientState.clientVersion = 0;
                ClientState.activeTarget = -1;
                ClientState.pendingSlot = -1;
            }

            ClientState.connectionContext.monitorEnabled = false;
            ConnectionManager.setStatus(-3, 1425194129);
            ClientState.retryLimit = 15;
            ClientState.loadProgress = 0;
            ClientState.loadStep = 0;
        } else ConnectionManager.setStatus(3, 1549328202);
    }

    /**
     * Sets the redraw flag for each stored bounds rectangle that overlaps the area from x to x +
     * rx and y to y + ry, using strict comparisons. A rectangle with x = 10 and width 5 ends at
     * 15, so an area starting at x = 15 does not mark it; edges that only touch do not count.
     * Flags are only ever set here, never cleared.
     */
    static void markComponentsInArea(int x, int y, int rx, int ry, int x2) {
        for (int i = 0; i < GameClient.componentBoundsCount; ++i) {
            Rectangle rect = GameClient.getComponentBoundsArray[i];
            if (rect.width + rect.x > x && rect.x < x + rx && rect.height + rect.y > y && rect.y < y + ry) GameClient.componentRedraw[i] = true;
        }
    }

    /**
     * findParent is tried first, and parentComponent is the fallback; the result is null when both
     * are null.
     */
    static Component getComponentOrParent(Component component) {
        Component parent = GameClient.findParent(component);
        if (parent == null) parent = component.parentComponent;
        return parent;
    }

    /**
     * The popped int packs two 14-bit values, bits 14 to 27 and bits 0 to 13. For example, (100 <<
     * 14) | 200 = 1638600 splits into 100 and 200, and any bits above 27 are dropped.
     */
    static void setMapDestination(ScriptState state) {
        int coord = state.intStack[--state.intOffset];
        ModeFlag2.setAnchorOffset(coord >> 14 & 0x3fff, coord & 0x3fff);
    }

    static void setComponentText(Component component, Widget root, ScriptState state, int i) {
        String text = (String) state.objectStack[--state.objectOffset];
        // When popTrailingValues returns non-null, the text loses its last character before its
        // arguments are decoded.
        if (ScriptSignature.popTrailingValues(text, state, 2039942454) != null) text = text.substring(0, text.length() - 1);
        component.scriptArgs = ScriptStringDecoder.decodeArguments(text, state, -1182201057);
        component.scriptArgsChanged = true;
    }

    /**
     * Loops while at least 15 unread bits remain. Each pass reads one NPC entry, and an index of
     * 32767 (all fifteen bits set) ends the list early.
     */
    static void readNpcUpdates(boolean size, int count) {
        SecurePacket stream = GameClient.getGameConnetion.getBuffer;
        while (stream.bitsAvailable(GameClient.getGameConnetion.packetSize) >= 15) {
            int index = stream.readBits(15, (byte) -38);
            if (32767 == index) break;
            boolean fresh = false;
            ObjectNode entry = (ObjectNode) GameClient.getNpcNodeCache.get(index);
            // An index not yet in the cache gets a new NPC and node, registered in both the cache
            // and the node array; fresh marks it for first-time direction setup.
            if (entry == null) {
                NPC npc = new NPC(GameClient.gameMap.getScene());
                npc.id = index;
                entry = new ObjectNode(npc);
                GameClient.getNpcNodeCache.put(entry, index);
                GameClient.getNpcNodeArray[++GameClient.npcNodeCount - 1] = entry;
                fresh = true;
            }

            NPC npc = (NPC) entry.getNpc;
            // Every index read is recorded here, whether the NPC is new or already cached.
            GameClient.getNpcIndexArray[++GameClient.npcCount - 1] = index;
            npc.lastUpdateCycle = GameClient.currentCycle;
            // The removal check uses the NPC's previous type, because setType below replaces it.
            if (npc.type != null && npc.type.hasSpecialFlag(1102682016)) SceneEntityRemover.remove(npc, -1569178687);

            int latDelta;
            if (size) {
                // The deltas are two's-complement: an 8-bit 200 becomes -56, and a 5-bit 30
                // becomes -2.
                latDelta = stream.readBits(8, (byte) -71);
                if (latDelta > 127) latDelta -= 256;
            } else {
                latDelta = stream.readBits(5, (byte) -29);
                if (latDelta > 15) latDelta -= 32;
            }

            npc.setType(NpcTypeList.npcTypes.getNPCType(stream.readBits(15, (byte) -68), 440237806), 1933118231);
            int lonDelta;
            if (size) {
                lonDelta = stream.readBits(8, (byte) -126);
                if (lonDelta > 127) lonDelta -= 256;
            } else {
                lonDelta = stream.readBits(5, (byte) -123);
                if (lonDelta > 15) lonDelta -= 32;
            }

            // Addition binds before the shift and the shift before the mask. For example, 5 gives
            // (5 + 4) << 11 = 18432, and masking with 0x3fff leaves 2048, while 3 gives 14336
            // unchanged.
            int level = stream.readBits(3, (byte) -13) + 4 << 11 & 0x3fff;
            int cyclic = stream.readBits(1, (byte) -90);
            if (1 == cyclic) GameClient.getNpcCombatIndexArray[GameClient.getNpcCombatCount++] = index;

            int updateGroupFlag = stream.readBits(1, (byte) -26);
            int priority = stream.readBits(2, (byte) -15);
            npc.setSize(npc.type.size);
            npc.scaledContrast = npc.type.contrast << 3;
            // Direction is applied only to newly created NPCs; cached ones keep theirs.
            if (fresh) npc.setDirection(level, true, (byte) 1);
            // The new tile is the local player's first path tile plus the two deltas.
            npc.teleportTo(priority, LocalPlayerHolder.getMyPlayer.pathX[0] + latDelta, LocalPlayerHolder.getMyPlayer.pathY[0] + lonDelta, 1 == updateGroupFlag, npc.boundSize(-298850343), (short) 26292);
            if (npc.type.hasSpecialFlag(-1704214135)) NpcHitHandler.addSceneEntity(npc.level, npc.pathX[0], npc.pathY[0], 0, null, npc, null, 837002689);
        }

        // Reached both after the 32767 marker and once fewer than 15 bits remain, so bit mode is
        // always left.
        stream.finishBitMode();
    }

    public static ZoneProt[] getZoneProts() {
        // Each call builds a new array holding all fifteen constants, in an order that differs
        // from the declaration order.
        return new ZoneProt[]{LOC_ANIM, OBJ_ANIM, OBJ_DEL, LOC_DEL, MAP_SOUND, TEXT_COORD, MAP_PROJANIM, LOC_MERGE, LOC_ADD, OBJ_ADD, OBJ_MERGE, LOC_ANIM_ALT, TEXT_COORD_ALT, MAP_FLUSH, GROUP_HIDE};
    }

    static {
        OBJ_DEL = new ZoneProt(3);
        LOC_DEL = new ZoneProt(2);
        MAP_SOUND = new ZoneProt(19);
        TEXT_COORD = new ZoneProt(-1);
        MAP_PROJANIM = new ZoneProt(16);
        LOC_MERGE = new ZoneProt(8);
        LOC_ADD = new ZoneProt(6);
        OBJ_ADD = new ZoneProt(5);
        OBJ_MERGE = new ZoneProt(7);
        LOC_ANIM_ALT = new ZoneProt(8);
        TEXT_COORD_ALT = new ZoneProt(-1);
        MAP_FLUSH = new ZoneProt(9);
        GROUP_HIDE = new ZoneProt(5);
    }
}

/**
 * A cutscene action that reads one actor index and resets that cutscene actor on execute. Its
 * static helpers do three separate jobs. One resets shared state: the map, hint arrows and icons,
 * players, NPC and item caches, interface state, settings and several cached nodes. One counts the
 * free slots of an item container, and one submits a type-5 node for a key.
 */
public class ActorResetAction extends EntityDescriptor {
    int actorIndex;
    static int sharedCounter;

    ActorResetAction(Packet bytebuf) {
        super(bytebuf);
        actorIndex = bytebuf.readUnsignedShort();
    }

    @Override
    public void execute(int i) {
        CutsceneManager.cutsceneActors[actorIndex].reset();
    }

    static void resetGameState(byte i) {
        NodeHashTable.resetGameState();
        GameClient.gameMap.reset();

        int j;
        for (j = 0; j < GameClient.getHintArrows.length; j++) {
            GameClient.getHintArrows[j] = null;
        }

        for (j = 0; j < GameClient.hintIcons.length; j++) {
            GameClient.hintIcons[j] = null;
        }

        MonochromeJavaFont.clearCache(-1010781792);

        // Clears a fixed 2048 player slots rather than the array's length, so the player array
        // must hold at least 2048 entries.
        for (j = 0; j < 2048; j++) {
            GameClient.getPlayers[j] = null;
        }

        GameClient.npcCount = 0;
        GameClient.getNpcNodeCache.clear();
        GameClient.npcUpdateCount = 0;
        GameClient.getItemNodeCache.clear();
        ScriptUtils2.resetInterfaceState(1169777518);
        GameClient.sceneEventCount = 0;
        SettingsAction.settings.resetDefaults(950198230);
        CachedEntryAction.activeEntry = null;
        ChatVarpStore.activeEntry = null;
        CachedNodePreference.cachedNode = null;
        FontSpecification.cachedNode = null;
        LoadingState.statusSource = null;
        TimestampNode.timestamp = 0L;
        SceneEntity.clearScene();
        DragHandler.cancelDrag(-1533892827);
    }

    // Empty slots in the container plus the capacity it has not allocated yet.
    public static int getFreeSlotCount(int inventoryId, boolean alternate, int i) {
        // With alternate set, the method returns zero without looking up a container.
        if(alternate) {
            return 0;
        } else {
            ItemContainerNode container = ClientFlags.getItemContainer(inventoryId, alternate);
            if(container == null) {
                // Before a container exists, every slot of the inventory type counts as free.
                return HandshakeType.invTypeList.get(inventoryId).slotCount;
            } else {
                int freeSlots = 0;

                int index;
                for(index = 0; index < container.getIds.length; ++index) {
                    if(-1 == container.getIds[index]) {
                        ++freeSlots;
                    }
                }

                // For example, a type with 28 slots and a container of 10 ids, 3 of them -1, gives
                // 3 + 28 - 10 = 21.
                index = freeSlots + HandshakeType.invTypeList.get(inventoryId).slotCount - container.getIds.length;
                return index;
            }
        }
    }

    public static void applyStateUpdate(int key) {
        TypedKeyNode node = NodeLookup.getOrCreate(5, key);
        node.submit();
    }
}

/**
 * Node owning its own NodeDeque, plus a routine that puts a chat message at the front of a
 * 100-slot history and reuses the entry that falls off the end.
 */
public class ObjStackList extends Node {

    public NodeDeque getNodeList;

    ObjStackList() {
        this.getNodeList = new NodeDeque();
    }

    public static void shiftRecentMessages(int msgIndex, int icon, String text, String channel, String sender, String messageRaw, String clan, int entityTag,
                                           int playerTag) {
        // The entry in slot 99 is taken before shifting, so it can be reset and reused instead of
        // allocating a new one. The array must have at least 100 slots.
        CacheEntry cacheEntry = HeaderReader.cacheEntries[99];
        for (int i = 99; i > 0; --i) {
            HeaderReader.cacheEntries[i] = HeaderReader.cacheEntries[i - 1];
        }
        if (cacheEntry == null) {
            cacheEntry = new CacheEntry(msgIndex, icon, text, channel, sender, clan, entityTag, messageRaw);
        } else {
            cacheEntry.reset(msgIndex, icon, text, channel, sender, clan, entityTag, messageRaw);
        }
        HeaderReader.cacheEntries[0] = cacheEntry;
        HeaderReader.cacheCount++;
        // Stamps the history with the current time so that later code can tell it has changed.
        GameClient.messageStamp = GameClient.currentStamp;
    }
}

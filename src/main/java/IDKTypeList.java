/**
 * Loads IDKType definitions by id and caches them in a 64-entry memory cache. list first checks
 * the cache under its own lock. On a miss it reads the IDKTYPE group file from configsJs5 under
 * that archive's lock, links a new IDKType back to this list, and decodes it only when data
 * exists, so a missing file still yields a default definition. The result is then cached. Two
 * threads that miss at the same moment may both decode, and the later put wins. The remaining
 * methods age, trim or clear the same cache under the same lock.
 */
public class IDKTypeList {

    public IDKTypeList(ConfigContext configContext, Language language, Js5 configsJs5,
            Js5 modelsJs5) {
        this.configsJs5 = configsJs5;
        this.modelsJs5 = modelsJs5;
        this.configsJs5.getLastFileId(Js5ConfigGroup.IDKTYPE.groupId);
    }

    public IDKType list(int id) {
        IDKType def;
        synchronized (recents) {
            def = (IDKType) recents.get(id);
        }
        if (def != null) {
            return def;
        }
        byte[] data;
        synchronized (configsJs5) {
            data = configsJs5.getFile(Js5ConfigGroup.IDKTYPE.groupId, id);
        }
        def = new IDKType();
        def.myList = this;
        if (data != null) {
            def.decode(new Packet(data));
        }
        synchronized (recents) {
            recents.put(def, id);
        }
        return def;
    }

    public void processRecentsAge(int i) {
        synchronized(recents) {
            recents.processAgeCycle(i);
        }
    }

    public void trimRecents() {
        synchronized(recents) {
            recents.removeCollected();
        }
    }

    public void clearRecents() {
        synchronized(recents) {
            recents.clear();
        }
    }


    public AdvancedMemoryCache recents = new AdvancedMemoryCache(64);
    public Js5 configsJs5;
    public Js5 modelsJs5;
}

/*
 * Loads clan variable definitions by id from a Js5 config archive and keeps them in an age-managed
 * memory cache. Cache access and archive reads each hold their own lock. Static members hold a
 * socket, a target component and a script op that repositions a component.
 */
import java.net.Socket;

public class VarClanTypeList {

	Js5 archive;

	public int count;

	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	static Socket getClientSocket;

	public static Component targetComponent;

	/**
	 * On a cache miss, the archive file is decoded into a new definition. A missing file still
	 * yields a default-valued definition, and it is cached so the archive is not asked again. The
	 * lookup and the insert are separate locked blocks, so two threads may both build the same id.
	 */
	public VarClanType getClanType(int id, int dummy) {
		VarClanType varConfig;
		synchronized (cache) {
			varConfig = (VarClanType) cache.get(id);
		}

		if (varConfig != null) {
			return varConfig;
		}

		byte[] data;
		synchronized (archive) {
			data = archive.getFile(Js5ConfigGroup.VAR_CLAN.groupId, id);
		}

		varConfig = new VarClanType();

		if (data != null) {
			varConfig.decodeOpcodes(new Packet(data));
		}

		synchronized (cache) {
			cache.put(varConfig, id);
		}

		return varConfig;
	}

	public void clearCache() {
		synchronized (cache) {
			cache.clear();
		}
	}

	public void advanceCacheAge(int amount) {
		synchronized (cache) {
			cache.processAgeCycle(amount);
		}
	}

	public void trimCache() {
		synchronized (cache) {
			cache.removeCollected();
		}
	}

	public VarClanTypeList(ConfigContext configContext, Language language, Js5 archive) {
		this.archive = archive;
		if (this.archive != null) {
			// A null archive leaves count at 0.
			this.count = this.archive.getLastFileId(Js5ConfigGroup.VAR_CLAN.groupId);
		} else {
			this.count = 0;
		}

	}

	/**
	 * The three popped ints are read as x, y, and then the component uid, which sits topmost.
	 */
	static void setComponentPosition(ScriptState script) {
		script.intOffset -= 3;
		int x = script.intStack[script.intOffset];
		int y = script.intStack[script.intOffset + 1];
		int uid = script.intStack[script.intOffset + 2];
		Component component = VarpType.getComponentById(uid, 353860981);
		ComponentPositioner.setPosition(component, x, y, -1621926729);
	}
}

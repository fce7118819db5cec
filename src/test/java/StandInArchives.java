/**
 * The client's archives over a stand-in cache, as if downloaded: each archive's reference table and
 * groups come straight from the cache (LoadingStage.setArchiveHolders sets the holders).
 */
class StandInArchives {
	static Js5[] open(StandInCache cache) {
		Js5MasterIndex master = new Js5MasterIndex(cache.getServed(255, 255));
		ResourceProvider[] providers = new ResourceProvider[master.crcs.length];
		for (int id = 0; id < providers.length; id++) {
			providers[id] = ServerPackets.archive(cache, id).provider;
		}
		return LoadingStage.setArchiveHolders(providers);
	}
}

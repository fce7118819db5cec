/**
 * The client's archives over a stand-in cache, as if downloaded: each archive's reference table and
 * groups come straight from the cache (LoadingStage.setArchiveHolders sets the holders).
 */
class StandInArchives {
	static Js5[] open(StandInCache cache) {
		Js5MasterIndex master = new Js5MasterIndex(cache.getServed(255, 255));
		ResourceProvider[] providers = new ResourceProvider[master.crcs.length];
		for (int id = 0; id < providers.length; id++) {
			int archive = id;
			Js5Index index = new Js5Index(cache.getServed(255, id), master.versions[id], null);
			providers[id] = new ResourceProvider() {
				@Override
				byte[] getGroupData(int group, byte unused) {
					return cache.getServed(archive, group);
				}

				@Override
				int getGroupRequestSize(int group, byte unused) {
					return 100;
				}

				@Override
				Js5Index getIndex(int unused) {
					return index;
				}

				@Override
				void requestGroupId(int group, byte unused) {
				}
			};
		}
		return LoadingStage.setArchiveHolders(providers);
	}
}

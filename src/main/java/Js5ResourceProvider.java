/*
 * Js5ResourceProvider serves the groups of one archive, identified by id, from a local cache store
 * when that store holds a verified copy, and from the Js5Protocol otherwise. getIndex fetches and
 * checks the archive's index first, and every group method waits on it. fetchGroup is the common
 * path: it creates or reuses a request in the getWaiting table, verifies the returned bytes
 * against the index's CRC, optional Whirlpool digest and version, and records the outcome in
 * groupStatus. processPendingGroups is meant to be called repeatedly. It first checks each enabled
 * group against the cache, then, if prefetching was enabled, downloads every group that is still
 * not valid, throttling both passes and expiring finished requests left in getWaiting.
 */
import java.util.zip.CRC32;

public class Js5ResourceProvider extends ResourceProvider {

	Js5Protocol protocol;
	boolean throttleWaiting;
	int completedGroupCount = 0;
	CacheStore indexStore;
	CacheStore dataStore;
	FileRequest getTableRequest;
	int indexVersion;
	byte[] indexKey;
	NodeDeque requestedGroups;
	Js5Index index;
	// 0 = not checked yet, 1 = valid, -1 = invalid or missing
	byte[] groupStatus;
	boolean loadingFromCache;
	int id;
	/**
	 * Shared by all instances and reset before each checksum, so earlier input does not carry
	 * over.
	 */
	static CRC32 crc32 = new CRC32();
	int groupCursor;
	NodeDeque pendingGroups;
	AsyncStore cache;
	long nextWaitingCheck;
	boolean prefetching;
	/**
	 * Group requests keyed by group id; the index request is kept separately in getTableRequest.
	 */
	HashTable getWaiting = new HashTable(16);
	int expectedIndexCrc;

	/**
	 * Reports 100 once the index is built. Before that it returns 0 if no table request exists
	 * yet, and otherwise the value from that request's setPriority.
	 */
	public int getIndexProgress(int dummy) {
		if (this.getIndex(-563696753) == null) {
			return this.getTableRequest == null ? 0 : this.getTableRequest.setPriority(1986524120);
		} else {
			return 100;
		}
	}

	@Override
	Js5Index getIndex(int dummy) {
		if (this.index != null) {
			return this.index;
		} else {
			if (this.getTableRequest == null) {
				// The index request goes in the urgent queue; when that queue is full this returns
				// null and retries on the next call, rather than letting requestGroup throw.
				if (this.protocol.isHighPriorityStressed()) {
					return null;
				}

				this.getTableRequest = this.protocol.requestGroup(255, this.id, (byte) 0, true);
			}

			if (this.getTableRequest.inProgress) {
				return null;
			}

			// A cached index is only checked, while a downloaded one is also written to dataStore,
			// the store the constructor reads the table from. A null body or a CRC differing from
			// expectedIndexCrc throws.
			byte[] data = this.getTableRequest.getData();
			if (this.getTableRequest instanceof CacheFileRequest) {
				if (data == null) {
					throw new RuntimeException();
				}

				this.index = new Js5Index(data, this.indexVersion, this.indexKey);
				if (this.expectedIndexCrc != this.index.indexCrc) {
					throw new RuntimeException();
				}
			} else {
				if (data == null) {
					throw new RuntimeException();
				}

				this.index = new Js5Index(data, this.indexVersion, this.indexKey);
				if (this.expectedIndexCrc != this.index.indexCrc) {
					throw new RuntimeException();
				}

				if (this.dataStore != null) {
					this.cache.load(this.id, data, this.dataStore);
				}
			}

			this.getTableRequest = null;
			// groupStatus is allocated only when a cache store exists, and completedGroupCount
			// restarts from 0 alongside it.
			if (this.indexStore != null) {
				this.groupStatus = new byte[this.index.groupCount];
				this.completedGroupCount = 0;
			}

			return this.index;
		}
	}

	void processRequestedGroups(int dummy) {
		// Runs only while pendingGroups exists and the index is loaded. A group at status 0 is
		// checked in the cache first; if that check completes and marks it -1, the same pass
		// already queues a network download. A group that reaches 1 is dropped, as are ids outside
		// the index or disabled groups.
		if (this.pendingGroups != null && this.getIndex(-563696753) != null) {
			Node node;
			int group;
			for (node = this.requestedGroups.first(); node != null; node = this.requestedGroups.next(16777215)) {
				group = (int) node.uid;
				if (group >= 0 && group < this.index.groupCount && this.index.groupEnabled[group] != 0) {
					if (this.groupStatus[group] == 0) {
						this.fetchGroup(group, 1, (byte) -34);
					}

					if (-1 == this.groupStatus[group]) {
						this.fetchGroup(group, 2, (byte) 98);
					}

					if (this.groupStatus[group] == 1) {
						node.unlink();
					}
				} else {
					node.unlink();
				}
			}
		}
	}

	void processPendingGroups(int dummy) {
		if (this.pendingGroups != null) {
			if (this.getIndex(-563696753) == null) {
				return;
			}

			Node node;
			int group;
			// Cache pass: groups queued earlier are rechecked first. The cursor then walks the
			// enabled groups, stopping when the cache has 250 or more outstanding requests and
			// resuming from groupCursor on the next call.
			if (this.loadingFromCache) {
				boolean allDone = true;

				for (node = this.pendingGroups.first(); node != null; node = this.pendingGroups.next(16777215)) {
					group = (int) node.uid;
					if (this.groupStatus[group] == 0) {
						this.fetchGroup(group, 1, (byte) -17);
					}

					if (this.groupStatus[group] != 0) {
						node.unlink();
					} else {
						allDone = false;
					}
				}

				while (true) {
					if (this.groupCursor >= this.index.groupEnabled.length) {
						break;
					}

					if (this.index.groupEnabled[this.groupCursor] == 0) {
						++this.groupCursor;
					} else if (this.cache.numRequests >= 250) {
						allDone = false;
						break;
					} else {
						if (this.groupStatus[this.groupCursor] == 0) {
							this.fetchGroup(this.groupCursor, 1, (byte) -51);
						}

						// A group whose cache check is still running is queued so the loop above
						// rechecks it later. The pass completes only when no group is left at 0,
						// after which groupCursor restarts at 0 for the prefetch pass.
						if (this.groupStatus[this.groupCursor] == 0) {
							node = new Node();
							node.uid = this.groupCursor * -339571579 * -1844999091L;
							this.pendingGroups.insertLast(node, 699383413);
							allDone = false;
						}

						++this.groupCursor;
					}
				}

				if (allDone) {
					this.loadingFromCache = false;
					this.groupCursor = 0;
				}
			} else if (this.prefetching) {
				boolean allDone = true;

				for (node = this.pendingGroups.first(); node != null; node = this.pendingGroups.next(16777215)) {
					group = (int) node.uid;
					if (1 != this.groupStatus[group]) {
						this.fetchGroup(group, 2, (byte) 85);
					}

					if (this.groupStatus[group] == 1) {
						node.unlink();
					} else {
						allDone = false;
					}
				}

				while (true) {
					if (this.groupCursor >= this.index.groupEnabled.length) {
						break;
					}

					if (this.index.groupEnabled[this.groupCursor] == 0) {
						++this.groupCursor;
					} else if (this.protocol.isLowPriorityStressed(1930578894)) {
						allDone = false;
						break;
					} else {
						if (1 != this.groupStatus[this.groupCursor]) {
							this.fetchGroup(this.groupCursor, 2, (byte) 68);
						}

						if (this.groupStatus[this.groupCursor] != 1) {
							node = new Node();
							node.uid = this.groupCursor * -339571579 * -1844999091L;
							this.pendingGroups.insertLast(node, 176934219);
							allDone = false;
						}

						++this.groupCursor;
					}
				}

				if (allDone) {
					this.prefetching = false;
					this.groupCursor = 0;
				}
			} else {
				// With neither pass active, the pending list is discarded and later calls skip
				// this block.
				this.pendingGroups = null;
			}
		}

		// Sweeps at most once per 1000 ms. A finished request is flagged on its first sweep and
		// unlinked on the next, e.g. one finishing at t is flagged at the first sweep after t and
		// removed about a second later, which gives callers time to collect it.
		if (this.throttleWaiting && ComparisonOperator.currentTimeMonotonic() >= this.nextWaitingCheck) {
			FileRequest request = (FileRequest) this.getWaiting.firstNode();
			while (request != null) {
				if (!request.inProgress) {
					if (request.expiryFlag) {
						if (!request.urgent) {
							throw new RuntimeException();
						}

						request.unlink();
					} else {
						request.expiryFlag = true;
					}
				}

				request = (FileRequest) this.getWaiting.nextNode(1825162847);
			}

			this.nextWaitingCheck = ComparisonOperator.currentTimeMonotonic() + 1000L;
		}

	}

	/**
	 * Mode 0 wants the group now: it reads the cache unless the group is marked -1, and otherwise
	 * downloads urgently. Mode 1 only checks the cache. Mode 2 downloads at low priority and is
	 * allowed only for groups marked -1. The method returns null while the request runs or when
	 * the needed queue is full. A new request is stored in getWaiting under the group id, so the
	 * next call reuses it.
	 */
	FileRequest fetchGroup(int id, int mode, byte dummy) {
		FileRequest request = (FileRequest) this.getWaiting.get(id);
		// An urgent caller replaces a running background request for the same group, so the group
		// is requested again on the urgent path.
		if (null != request && mode == 0 && !request.urgent && request.inProgress) {
			request.unlink();
			request = null;
		}

		if (request == null) {
			if (mode == 0) {
				if (this.indexStore != null && -1 != this.groupStatus[id]) {
					request = this.cache.loadUrgent(id, this.indexStore, (byte) -84);
				} else {
					if (this.protocol.isHighPriorityStressed()) {
						return null;
					}

					request = this.protocol.requestGroup(this.id, id, (byte) 2, true);
				}
			} else if (mode == 1) {
				if (this.indexStore == null) {
					throw new RuntimeException();
				}

				request = this.cache.loadGroup(id, this.indexStore);
			} else {
				if (mode != 2) {
					throw new RuntimeException();
				}

				if (this.indexStore == null) {
					throw new RuntimeException();
				}

				if (-1 != this.groupStatus[id]) {
					throw new RuntimeException();
				}

				if (this.protocol.isLowPriorityStressed(1480283210)) {
					return null;
				}

				request = this.protocol.requestGroup(this.id, id, (byte) 2, false);
			}

			this.getWaiting.put(request, id);
		}

		if (request.inProgress) {
			return null;
		}

		byte[] data = request.getData();
		if (request instanceof CacheFileRequest) {
			try {
				// The CRC and the digest cover all but the trailing two bytes. Any failure in this
				// block marks the group -1. For an urgent request, when the queue has room, it
				// also queues a network download under the same id, so the caller gets null now
				// but data on a later call.
				if (data == null || data.length <= 2) {
					throw new RuntimeException();
				}

				crc32.reset();
				crc32.update(data, 0, data.length - 2);
				int crc = (int) crc32.getValue();
				if (crc != this.index.crcs[id]) {
					throw new RuntimeException();
				}

				if (this.index.whirlpool != null && this.index.whirlpool[id] != null) {
					byte[] expectedDigest = this.index.whirlpool[id];
					byte[] digest = ActionType.computeWhirlpool(data, 0, data.length - 2);
					for (int i = 0; i < 64; ++i) {
						if (expectedDigest[i] != digest[i]) {
							throw new RuntimeException();
						}
					}
				}

				// the last two bytes hold the group version
				int version = (data[data.length - 1] & 255) + ((data[data.length - 2] & 255) << 8);
				// Example: trailing bytes 0x01, 0x2C give 300, which must equal the low 16 bits of
				// groupVersions[id].
				if ((this.index.groupVersions[id] & 65535) != version) {
					throw new RuntimeException();
				}

				// Counting only a change to 1 keeps completedGroupCount from counting the same
				// group twice.
				if (1 != this.groupStatus[id]) {
					byte previousStatus = this.groupStatus[id];
					++this.completedGroupCount;
					this.groupStatus[id] = 1;
				}

				// Urgent requests stay in getWaiting so getGroupData can read their data and
				// unlink them itself.
				if (!request.urgent) {
					request.unlink();
				}
			} catch (Exception exception) {
				this.groupStatus[id] = -1;
				request.unlink();
				if (request.urgent && !this.protocol.isHighPriorityStressed()) {
					Js5FileRequest retry = this.protocol.requestGroup(this.id, id, (byte) 2, true);
					this.getWaiting.put(retry, id);
				}

				return null;
			}

			FileRequest result = request;
			return result;
		} else if (data != null && data.length > 2) {
			crc32.reset();
			crc32.update(data, 0, data.length - 2);
			int crc = (int) crc32.getValue();
			if (crc != this.index.crcs[id]) {
				throw new RuntimeException();
			}

			if (null != this.index.whirlpool && this.index.whirlpool[id] != null) {
				byte[] expectedDigest = this.index.whirlpool[id];
				byte[] digest = ActionType.computeWhirlpool(data, 0, data.length - 2);
				for (int i = 0; i < 64; ++i) {
					byte actualByte = digest[i];
					byte expectedByte = expectedDigest[i];
					if (actualByte != expectedByte) {
						throw new RuntimeException();
					}
				}
			}

			this.protocol.bytesSent = 0;
			this.protocol.bytesReceived = 0;
			// The trailing two bytes are overwritten big-endian with the index's version before
			// caching, e.g. version 300 becomes 0x01, 0x2C, which is the layout the cache check
			// above expects.
			data[data.length - 2] = (byte) (this.index.groupVersions[id] >>> 8);
			data[data.length - 1] = (byte) this.index.groupVersions[id];
			if (this.indexStore != null) {
				this.cache.load(id, data, this.indexStore);
				if (1 != this.groupStatus[id]) {
					++this.completedGroupCount;
					this.groupStatus[id] = 1;
				}
			}

			if (!request.urgent) {
				request.unlink();
			}

			return request;
		} else {
			throw new RuntimeException();
		}
	}

	public int getFolderLength() {
		return this.index == null ? 0 : this.index.folderLength;
	}

	@Override
	void requestGroupId(int id, byte dummy) {
		// Ignores ids already queued, found by a linear scan, and queues nothing without a cache
		// store; processRequestedGroups later works through the queue.
		if (this.indexStore != null) {
			Node node = this.requestedGroups.first();

			while (node != null) {
				if (id == node.uid) {
					return;
				}

				node = this.requestedGroups.next(16777215);
			}

			node = new Node();
			node.uid = id;
			this.requestedGroups.insertLast(node, 1109995659);
		}
	}

	@Override
	byte[] getGroupData(int id, byte dummy) {
		// Returns null until the group is available; once data is returned, the request is
		// unlinked, so a later call starts a fresh fetch.
		FileRequest request = this.fetchGroup(id, 0, (byte) 27);
		if (null == request) {
			return null;
		} else {
			byte[] data = request.getData();
			request.unlink();
			return data;
		}
	}

	@Override
	int getGroupRequestSize(int id, byte dummy) {
		FileRequest request = (FileRequest) this.getWaiting.get(id);
		return request == null ? 0 : request.setPriority(1872202299);
	}

	public int getNextPendingGroup(short dummy) {
		// Returns 0 before the index loads and folderLength once the cache pass is over. During
		// the pass it returns the first queued group's uid, or 0 if the queue is empty.
		if (this.index == null) {
			return 0;
		} else if (!this.loadingFromCache) {
			return this.index.folderLength;
		} else {
			Node node = this.pendingGroups.first();
			return node == null ? 0 : (int) node.uid;
		}
	}

	Js5ResourceProvider(int id, CacheStore indexStore, CacheStore dataStore, Js5Protocol protocol, AsyncStore cache, int indexVersion, byte[] indexKey, int expectedIndexCrc, boolean throttleWaiting) {
		this.groupCursor = 0;
		this.requestedGroups = new NodeDeque();
		this.nextWaitingCheck = 0L;
		this.id = id;
		this.indexStore = indexStore;
		// Without a cache store there is nothing to verify, so the cache pass is skipped and no
		// pending list is created.
		if (this.indexStore == null) {
			this.loadingFromCache = false;
		} else {
			this.loadingFromCache = true;
			this.pendingGroups = new NodeDeque();
		}

		this.dataStore = dataStore;
		this.protocol = protocol;
		this.cache = cache;
		this.indexVersion = indexVersion;
		this.indexKey = indexKey;
		this.expectedIndexCrc = expectedIndexCrc;
		this.throttleWaiting = throttleWaiting;
		// With a data store, the index is read from it first; getIndex then verifies that copy and
		// throws if it fails.
		if (this.dataStore != null) {
			this.getTableRequest = this.cache.loadUrgent(this.id, this.dataStore, (byte) -6);
		}

	}

	public int getCompletedGroupCount() {
		return this.completedGroupCount;
	}

	public void enablePrefetch(int dummy) {
		// Has no effect without a cache store. Because processPendingGroups tests loadingFromCache
		// first, prefetching starts only after the cache pass ends.
		if (this.indexStore != null) {
			this.prefetching = true;
			if (this.pendingGroups == null) {
				this.pendingGroups = new NodeDeque();
			}

		}
	}

	public static void drawSpriteAt(ScriptHelper helper, int scale, byte dummy) {
		// Scales by stateA's value over 256, e.g. scale 200 with a value of 128 gives 100.
		scale = scale * EntityDescriptor_Sub10.preferences.stateA.getValue() >> 8;
		if (helper == null) {
			CameraHelper.reset();
		} else {
			AnimableNodeFactory.applyScriptHelper(helper, scale, 520753364);
			OutputStreamWriter.spotsTypeList.clearSpotCache();
		}
	}

	public static void resetGameState(boolean resetUi, int dummy) {
		if (resetUi) {
			if (-1 != GameClient.getInterfaceIndex) {
				HandshakeType.resetValidWidget(GameClient.getInterfaceIndex);
			}

			for (ComponentNode node = (ComponentNode) GameClient.getComponentNodeCache.firstNode(); node != null; node = (ComponentNode) GameClient.getComponentNodeCache.nextNode(-1668497076)) {
				// Closing a node can unlink it from the cache; iteration then restarts from the
				// first node and stops when none is left.
				if (!node.isLinked()) {
					node = (ComponentNode) GameClient.getComponentNodeCache.firstNode();
					if (node == null) {
						break;
					}
				}

				ParticleEmitterRaw.closeInterfaceRecursive(node, true, false, (byte) 114);
			}

			GameClient.getInterfaceIndex = -1;
			GameClient.getComponentNodeCache = new HashTable(8);
			EnumTypeList.initWidgetCache();
			GameClient.getInterfaceIndex = ParamLookup.graphicDefaults.loginInterface;
			ClientSetup.initLayout(false);
			UiHelper.reset();
			Component.openInterface(GameClient.getInterfaceIndex, null, (byte) -72);
		}

		ByteBuffer.resetStrings();
		ClientState.gameActive = false;
		ArrayAllocator.resetArrays();
		GameClient.pendingMapId = -1;
		ClientMode.applyClientMode(GameClient.currentMapId, (byte) 24);
		LocalPlayerHolder.getMyPlayer = new Player(null);
		// The position is sizeX * 512 / 2 while the first path tile is sizeX / 2; e.g. a size of
		// 104 gives x 26624 and tile 52, and y is derived the same way.
		LocalPlayerHolder.getMyPlayer.setPosition(new Vector3f(GameClient.gameMap.getSizeX() * 512 / 2, 0.0F, GameClient.gameMap.getSizeY() * 512 / 2));
		LocalPlayerHolder.getMyPlayer.pathX[0] = GameClient.gameMap.getSizeX() / 2;
		LocalPlayerHolder.getMyPlayer.pathY[0] = GameClient.gameMap.getSizeY() / 2;
		Whirlpool.cameraZ = 0;
		ChainList.count = 0;
		// Setting 3 fills both values from counters shifted left by 9 (times 512); any other
		// setting leaves them at 0 and updates the camera transition instead.
		if (GameResetHelper.getMinimapSetting == 3) {
			ChainList.count = GameRegion.sceneCounter << 9;
			Whirlpool.cameraZ = JavaRasterizerCore.sharedCount << 9;
		} else {
			ChatMessenger.updateCameraTransition(-1079862593);
		}

		GameClient.gameMap.getScene().reset();
	}

}

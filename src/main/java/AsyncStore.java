/**
 * Serves the reads and writes of the CacheStores on one worker thread, in the order they are
 * queued. A request stays in progress until served; a read that finds nothing, or fails, gives
 * null data. A read of a key whose write is still queued is answered at once with those bytes.
 */
public class AsyncStore implements Runnable {
	/**
	 * The request types run() switches on; any type but WRITE is served as a read.
	 */
	static final int READ = 0;
	static final int WRITE = 1;
	/** Requests queued and not yet served. */
	volatile int numRequests;
	/** The queued requests, the one being served first; guarded by itself. */
	NodeQueue queue = new NodeQueue();

	/** Starts the worker (a daemon thread). */
	public AsyncStore() {
		Thread worker = new Thread(this, "AsyncStore");
		worker.setDaemon(true);
		worker.start();
	}

	/** Queues a write of data under key. */
	void load(int key, byte[] data, CacheStore store) {
		CacheFileRequest request = new CacheFileRequest();
		request.type = WRITE;
		request.quid = key;
		request.data = data;
		request.store = store;
		this.enqueue(request);
	}

	/** Queues a read of key. */
	FileRequest loadGroup(int key, CacheStore store) {
		CacheFileRequest request = new CacheFileRequest();
		request.type = READ;
		request.quid = key;
		request.store = store;
		this.enqueue(request);
		return request;
	}

	/** Queues an urgent read of key, or answers it from a queued write of the same key. */
	FileRequest loadUrgent(int key, CacheStore store, byte dummy) {
		synchronized (this.queue) {
			CacheFileRequest queuedWrite = null;
			// The scan goes on past a match, so the last queued write of the key wins, being the
			// data the store ends up with.
			for (QueueNode node = this.queue.first(); node != null; node = this.queue.next()) {
				CacheFileRequest queued = (CacheFileRequest) node;
				if (queued.type == WRITE && queued.store == store && queued.quid == key) {
					queuedWrite = queued;
				}
			}

			if (queuedWrite != null) {
				CacheFileRequest answered = new CacheFileRequest();
				answered.type = READ;
				answered.quid = key;
				answered.store = store;
				answered.data = queuedWrite.data;
				answered.urgent = true;
				// This request never enters the queue: it is done at once and numRequests stays
				// the same.
				answered.inProgress = false;
				return answered;
			}
		}

		CacheFileRequest request = (CacheFileRequest) this.loadGroup(key, store);
		request.urgent = true;
		return request;
	}

	void enqueue(CacheFileRequest request) {
		synchronized (this.queue) {
			this.queue.add(request);
			++this.numRequests;
			// Wakes the worker waiting in run() on this same lock.
			this.queue.notifyAll();
		}
	}

	@Override
	public void run() {
		while (true) {
			CacheFileRequest request;
			synchronized (this.queue) {
				// The request stays at the head while it is served, so loadUrgent still finds a
				// write that is under way.
				while ((request = (CacheFileRequest) this.queue.first()) == null) {
					try {
						this.queue.wait();
					} catch (InterruptedException exception) {
						// An interrupt ends the worker; requests still queued then stay in
						// progress for good.
						return;
					}
				}
			}

			try {
				if (request.type == WRITE) {
					request.store.write((int) request.quid, request.data);
				} else {
					request.data = request.store.read((int) request.quid);
				}
			} catch (Exception exception) {
				// A failed read counts as no entry, and a failed write as not stored: the
				// group is downloaded again when needed.
				if (request.type == READ) {
					request.data = null;
				}
			}

			synchronized (this.queue) {
				// Unlinked only after serving, under the lock, so the count and the queue change
				// together.
				request.unlinkQueue();
				--this.numRequests;
			}

			// Cleared last, once data holds the result, so a caller that waits on the flag finds
			// the data in place.
			request.inProgress = false;
		}
	}
}

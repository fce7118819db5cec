/**
 * Mixes a list of SoundStream sources and runs SoundEvents against a sample clock. mixInto and
 * skip split each request at nextEventTime: sources are mixed up to that point, event times are
 * rebased to it, and the earliest event is evaluated. A negative result removes the event; any
 * other result is its next delay, and it is reinserted in order. When nextEventTime is -1, no
 * events are pending. Example: elapsed 0, nextEventTime 100 and length 256 mix 100 samples, run
 * the event, then go on with 156.
 */
public class SoundMixer extends SoundStream {
	
	/** The output thread, once a channel has started it (ClientSyncUtil.createSoundChannel). */
	static SoundMixerThread instance;
	/** The mode the server last set (SET_MIXER_MODE). */
	static HashSizes mode = HashSizes.DEFAULT;
	NodeList sources;
	/**
	 * Samples processed since the event times were last rebased.
	 */
	int elapsed;
	/**
	 * Time of the earliest event, relative to the same base as elapsed, or -1 when there are none.
	 */
	int nextEventTime;
	NodeList events;

	public SoundMixer() {
		sources = new NodeList();
		elapsed = 0;
		events = new NodeList();
		nextEventTime = -1;
	}

	static void setMode(HashSizes mode) {
		SoundMixer.mode = mode;
	}

	public synchronized void addSource(SoundStream source) {
		sources.addFirst(source, -2123190609);
	}

	public synchronized void removeSource(SoundStream source) {
		source.unlink();
	}

	@Override
	SoundStream currentSource() {
		return (SoundStream) sources.getFirst(92445152);
	}

	@Override
	SoundStream nextSource() {
		return (SoundStream) sources.getNext();
	}

	@Override
	int getMode() {
		return 0;
	}

	void mixSources(int[] inputs, int offset, int length) {
		for (SoundStream source = (SoundStream) sources.getFirst(-1500620510); source != null; source = (SoundStream) sources.getNext()) {
			source.mix(inputs, offset, length);
		}
	}

	@Override
	public synchronized void mixInto(int[] inputs, int offset, int length) {
		do {
			if (nextEventTime < 0) {
				mixSources(inputs, offset, length);
				return;
			}
			if (elapsed + length < nextEventTime) {
				elapsed += length;
				mixSources(inputs, offset, length);
				return;
			}
			int samples = nextEventTime - elapsed;
			mixSources(inputs, offset, samples);
			offset += samples;
			length -= samples;
			elapsed += samples;
			rebaseEvents();
			SoundEvent event = (SoundEvent) events.getFirst(27030166);
			// The event is locked while it is evaluated, and its priority is changed while it is
			// relinked.
			synchronized (event) {
				int nextDelay = event.evaluate(this);
				if (nextDelay < 0) {
					event.priority = 0;
					removeEvent(event);
				} else {
					event.priority = nextDelay;
					insertEvent(event.next, event);
				}
			}
		} while (length != 0);
	}

	void skipSources(int count) {
		for (SoundStream source = (SoundStream) sources.getFirst(-452129311); source != null; source = (SoundStream) sources.getNext()) {
			source.skip(count);
		}
	}

	@Override
	public synchronized void skip(int count) {
		do {
			if (nextEventTime < 0) {
				skipSources(count);
				return;
			}
			if (elapsed + count < nextEventTime) {
				elapsed += count;
				skipSources(count);
				return;
			}
			int samples = nextEventTime - elapsed;
			skipSources(samples);
			count -= samples;
			elapsed += samples;
			rebaseEvents();
			SoundEvent event = (SoundEvent) events.getFirst(-257166139);
			synchronized (event) {
				int nextDelay = event.evaluate(this);
				if (nextDelay < 0) {
					event.priority = 0;
					removeEvent(event);
				} else {
					event.priority = nextDelay;
					insertEvent(event.next, event);
				}
			}
		} while (count != 0);
	}

	void insertEvent(Node insertAfter, SoundEvent event) {
		// Moves past events whose time is not later, so events due at the same time keep their
		// order. Then nextEventTime is refreshed from the list head.
		while (insertAfter != events.head && ((SoundEvent) insertAfter).priority <= event.priority) {
			insertAfter = insertAfter.next;
		}
		CastedEntityList.insertBefore(event, insertAfter);
		nextEventTime = ((SoundEvent) events.head.next).priority;
	}

	void rebaseEvents() {
		// Makes every event time relative to the current position; for example, nextEventTime 100
		// with elapsed 100 becomes 0.
		if (elapsed > 0) {
			for (SoundEvent event = (SoundEvent) events.getFirst(-1336654529); event != null; event = (SoundEvent) events.getNext()) {
				event.priority -= elapsed;
			}
			nextEventTime -= elapsed;
			elapsed = 0;
		}
	}

	void removeEvent(SoundEvent event) {
		event.unlink();
		event.tick();
		Node next = events.head.next;
		if (next == events.head) {
			nextEventTime = -1;
		} else {
			nextEventTime = ((SoundEvent) next).priority;
		}

	}
}

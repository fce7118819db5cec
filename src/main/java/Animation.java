/**
 * A sequence (SeqType) playing: its frames, each shown for its duration in client ticks, one after
 * the other. A sequence started by update plays once and is then finished (isFinished); play can
 * start it to loop instead. apply moves a model's vertices into the frame showing
 * (AnimFrameState prepares the frame and its model flags).
 */
public class Animation {
	/** How play runs a sequence: looping from the first frame, looping from a random frame, once. */
	static final int LOOP = 0, LOOP_RANDOM = 1, ONCE = 2;

	SeqType seqType;
	int animId = -1;
	/** The frame showing and the ticks it has shown for. */
	int frame;
	int frameTicks;
	/** Ticks to wait before the first frame shows (isPaused). */
	int delay;
	int loopMode = ONCE;
	/** Whether the frame is held (setMode 1): the sequence does not advance. */
	boolean held;
	boolean finished;
	AnimFrameState frameState = new AnimFrameState();

	Animation() {
	}

	/** global: whether the animation belongs to no entity (GlobalAnimation); the playing is the same. */
	Animation(boolean global) {
	}

	/**
	 * Moves the frame on by ticks: each frame that has shown for its duration gives way to the next
	 * (applyFrame is told of each). After the last frame a looping sequence starts again and any
	 * other is finished, on its last frame. Returns whether the frame changed.
	 */
	boolean advance(int ticks, int unused) {
		if (seqType == null || finished || held) {
			return false;
		}
		if (delay > 0) {
			if (ticks <= delay) {
				delay -= ticks;
				return false;
			}
			// Ticks past the delay carry into the first frame: delay 3 and ticks 5 leave 2.
			ticks -= delay;
			delay = 0;
			applyFrame(seqType, frame, 0);
		}
		int[] durations = seqType.frameDurations;
		// A sequence without frame durations ends at once and reports a change.
		if (durations == null || durations.length == 0) {
			finished = true;
			return true;
		}
		boolean changed = false;
		frameTicks += ticks;
		// A duration of 0 or less counts as 1 tick, so the loop always ends. Example: durations
		// {2, 3} at frame 0 with 4 ticks gives frame 1 with 2 ticks shown.
		while (frameTicks >= Math.max(1, durations[frame])) {
			frameTicks -= Math.max(1, durations[frame]);
			changed = true;
			if (++frame >= durations.length) {
				// LOOP_RANDOM wraps to frame 0 like LOOP; only its starting frame is random.
				if (loopMode == ONCE) {
					frame = durations.length - 1;
					frameTicks = 0;
					finished = true;
					break;
				}
				frame = 0;
			}
			applyFrame(seqType, frame, 0);
		}
		if (changed) {
			// Drops the prepared frame whenever the frame moved, so the next apply prepares the
			// new one.
			frameState.reset();
		}
		return changed;
	}

	/** Moves the model's vertices into the frame showing; nothing while its frames are not loaded. */
	void apply(ModelToolkit model, int unused) {
		applyToSlots(model, 0, -1, 0);
	}

	/** A frame began to show: subclasses play its sounds. */
	void applyFrame(SeqType sequence, int frameIndex, int unused) {
	}

	/** Like apply, for the vertices whose labels are in labelMask only (-1 for all). */
	void applyToSlots(ModelToolkit model, int unused, int labelMask, int unusedToo) {
		if (prepareFrame()) {
			frameState.primaryFrame.frames[frameState.frameId].apply(model, labelMask);
		}
	}

	/** Whether the frame showing is ready to apply (its frame set loaded). */
	boolean prepareFrame() {
		// The checks run in this order so that nothing is read from a missing type or frame list.
		// A frame set not yet loaded gives false.
		return seqType != null && seqType.frameIds != null && frameState.prepare(seqType.typeList, seqType, frame, -1, seqType.frameIds, (short) 0) && frameState.primaryFrame.frames[frameState.frameId] != null;
	}

	/**
	 * Runs a developer console command, given by the user (typed, as the world map's teleport
	 * gives it) or by the server (ServerProt.COMMAND_STRING); both run alike. The command is echoed
	 * in the console after "--> ", a directlogin's password masked
	 * (BufferedConnectionContext.maskDirectLogin); "directlogin name password" then logs in with
	 * that name and password (CredentialLogin).
	 */
	static void executeCommand(String command, boolean typed, boolean unusedFlag, int unused) {
		// The masked echo is written before the command acts, so the password never appears in the
		// console.
		ChatVarpStore.addChatMessage(BufferedConnectionContext.maskDirectLogin("--> " + command, 0), 0);
		if (command.startsWith("directlogin ")) {
			// Consecutive spaces give empty words, and such a word would be taken as the name or
			// the password.
			String[] words = command.split(" ");
			// With fewer than two words after directlogin, nothing happens beyond the echo; any
			// extra words are ignored.
			if (words.length >= 3) {
				CredentialLogin.start(words[1], words[2]);
			}
		}
	}

	int getAnimID() {
		return animId;
	}

	/** The flags a model must be made with for this frame to be applied to it (0 for none). */
	int getFlags(byte unused) {
		return prepareFrame() ? frameState.flags : 0;
	}

	SeqType getSeqType() {
		return seqType;
	}

	boolean hasSequence(int unused) {
		return seqType != null;
	}

	boolean isFinished() {
		return finished;
	}

	/** Whether the sequence waits to begin (its start delay not yet over). */
	boolean isPaused() {
		return delay > 0;
	}

	static int method5361(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Animation.method5361");
	}

	static int method5363(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Animation.method5363");
	}

	/**
	 * Starts sequence id (-1 for none) after delay ticks, run as loopMode (LOOP, LOOP_RANDOM, ONCE).
	 * The sequence already playing goes on where it is unless restart is set; it takes the new loop
	 * mode.
	 */
	void play(int id, int delay, int loopMode, boolean restart) {
		this.loopMode = loopMode;
		// The same id without restart keeps the frame, ticks and delay; only the loop mode
		// changes.
		if (id == animId && !restart) {
			return;
		}
		animId = id;
		seqType = id == -1 ? null : BoundaryObject.seqTypeList.list(id, (byte) 0);
		// An id the list cannot give becomes -1, so a later play of that id tries the lookup
		// again.
		if (seqType == null) {
			animId = -1;
		}
		reset(delay);
		// The random frame is drawn after the reset, from the number of frameIds: 10 frames give 0
		// to 9.
		if (loopMode == LOOP_RANDOM && seqType != null && seqType.frameIds != null && seqType.frameIds.length > 0) {
			frame = (int) (Math.random() * seqType.frameIds.length);
		}
	}

	/** Starts the sequence over from its first frame. */
	void reset() {
		reset(0);
	}

	/** Starts the sequence over from its first frame after delay ticks. */
	void reset(int delay) {
		this.delay = delay;
		frame = 0;
		frameTicks = 0;
		finished = false;
		frameState.reset();
	}

	/** Queues a component's model angles and zoom (IF_SETANGLE, IF_SETOBJECT): x and y angle, zoom. */
	static void setComponentAngle(int componentHash, int xAngle, int yAngle, int zoom) {
		TypedKeyNode change = NodeLookup.getOrCreate(TypedKeyNode.KIND_ANGLE, componentHash);
		change.submit();
		change.type = xAngle;
		change.value = yAngle;
		change.value2 = zoom;
	}

	/** 1 holds the frame showing (the actor waits), 0 lets the sequence play on. */
	void setMode(int mode) {
		// Any mode other than 1 releases the hold.
		held = mode == 1;
	}

	/** Starts sequence id (-1 for none) from its first frame, to play once. */
	void update(int id) {
		play(id, 0, ONCE, true);
	}

	/** The value clamped to 0..max. */
	static int clampValue(int value, int max, int unused) {
		// Example: with max 100, -5 becomes 0 and 250 becomes 100.
		return value < 0 ? 0 : value > max ? max : value;
	}
}

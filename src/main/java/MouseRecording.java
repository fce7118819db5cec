/**
 * The input the logged-in client records for the server: the keys pressed (GameClient.keyEvents,
 * sent in KEY_EVENTS) and the mouse record, the clicks on the canvas (componentRecorder) and the
 * pointer's movement (mouseRecorder). The clicks arrive on the AWT thread and wait in pendingClicks
 * for the client's tick, the wheel's turns in pendingWheelRotation.
 */
public class MouseRecording {
	/** How often the pointer's position is taken while it moves, in ms. */
	static final int SAMPLE_INTERVAL = 50;

	static MouseRecordEncoder componentRecorder = new MouseClickRecorder();
	/** When the pointer's position was last taken; -1 after a reset. */
	static long lastRecordTime = -1L;
	static MouseRecordEncoder mouseRecorder = new MouseMoveRecorder();
	/** Set by a reset: the next tick starts a new record, dropping the clicks made before it. */
	static boolean resetPending = true;
	/** Clicks from the AWT thread, guarded by their own lock. */
	static NodeDeque pendingClicks = new NodeDeque();
	/** The wheel's turns from the AWT thread since the last tick, in notches; guarded by pendingClicks. */
	static int pendingWheelRotation;

	public MouseRecording() {
	}

	/** Called on the AWT thread for each button pressed on the canvas. */
	static void queueClick(int x, int y, int button) {
		MouseRecordEvent click = new MouseRecordEvent(x, y, ComparisonOperator.currentTimeMonotonic(), button);
		synchronized (pendingClicks) {
			pendingClicks.insertLast(click, 0);
		}
	}

	/** Called on the AWT thread for each turn of the wheel over the canvas (negative away from the user). */
	static void queueWheel(int rotation) {
		synchronized (pendingClicks) {
			pendingWheelRotation += rotation;
		}
	}

	/**
	 * The logged-in tick's recording: the keys of the tick into GameClient.keyEvents, the wheel's
	 * turns since the last tick into GameClient.wheelRotation, the clicks since the last tick and the
	 * pointer's new position (at most one every SAMPLE_INTERVAL ms) into the recorders, then the
	 * tick's client packets queued (WidgetTemplate.flushPendingPackets).
	 * A key is kept by its first press (type 0); the character it types (type 3, which the keyboard
	 * hands out after it) goes with it, and a character with no key of the tick left to take it is
	 * kept on its own (code -1). Repeats and releases are not kept.
	 */
	static void recordTick() {
		// Reset each tick, so keyEvents holds only this tick's keys.
		GameClient.keyEventCount = 0;
		for (Decoder key = GameClient.keyboard.getKeyListener((byte) 0); key != null; key = GameClient.keyboard.getKeyListener((byte) 0)) {
			int type = key.decodeByte((byte) 0);
			if (type == 3 && GameClient.keyEventCount > 0 && GameClient.keyEvents[GameClient.keyEventCount - 1].decodeChar((byte) 0) == '\uffff') {
				((KeyEvent) GameClient.keyEvents[GameClient.keyEventCount - 1]).getCharacter = key.decodeChar((byte) 0);
			} else if ((type == 0 || type == 3) && GameClient.keyEventCount < GameClient.keyEvents.length) {
				// Once keyEvents is full, the tick's remaining keys are still drained from the
				// keyboard, then dropped.
				GameClient.keyEvents[GameClient.keyEventCount++] = key;
			}
		}

		// Holds only this tick's clicks.
		GameClient.mouseEvents.clear0();
		synchronized (pendingClicks) {
			for (Node click = pendingClicks.popFirst(); click != null; click = pendingClicks.popFirst()) {
				MouseRecordEvent event = (MouseRecordEvent) click;
				// The tick's clicks for the interfaces and menus; the recorder keeps the click itself.
				GameClient.mouseEvents.insertLast(new MouseRecordEvent(event.x, event.y, event.time, event.button), 0);
				// Clicks from before a reset still reach the interfaces but are not recorded.
				// resetPending is cleared only below, so the reset tick's own clicks are dropped
				// too.
				if (!resetPending) {
					componentRecorder.addEvent((AbstractMouseEvent) click);
				}
			}
			// Read and zeroed under the lock queueWheel adds under, so no turn is lost or counted
			// twice.
			GameClient.wheelRotation = pendingWheelRotation;
			pendingWheelRotation = 0;
		}

		long now = ComparisonOperator.currentTimeMonotonic();
		int x = MouseHandler.getMouseRecorder.getMouseX((byte) 0);
		int y = MouseHandler.getMouseRecorder.getMouseY(0);
		AbstractMouseEvent last = (AbstractMouseEvent) mouseRecorder.pendingEvents.last();
		// With nothing queued, compares against the position last sent (lastX, lastY); otherwise
		// against the newest queued one.
		boolean moved = last == null ? x != mouseRecorder.lastX || y != mouseRecorder.lastY : x != last.getX(0) || y != last.getY((byte) 0);
		// After a reset, a position is taken at once even if the pointer has not moved, which
		// starts the new record. Otherwise at most one is taken every 50 ms: with the last at
		// 1000, a move seen at 1030 waits, and one still there at 1050 is taken.
		if (resetPending || moved && now - lastRecordTime >= SAMPLE_INTERVAL) {
			mouseRecorder.addEvent(new MouseRecordEvent(x, y, now, 0));
			lastRecordTime = now;
			resetPending = false;
		}

		WidgetTemplate.flushPendingPackets(0);
	}
}

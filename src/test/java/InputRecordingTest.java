import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayDeque;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The input the logged-in client records, as it comes out of its packets: the mouse record's
 * encoding (MouseRecordEncoder) and the keys of a tick in KEY_EVENTS, with WINDOW_FOCUS.
 */
class InputRecordingTest {
	@BeforeEach
	void setUp() {
		// A fresh connection, so only this test's packets are queued.
		GameClient.getGameConnetion = new BufferedConnectionContext();
	}

	/** The bytes of the next queued client packet, opcode first (no key stream before a login). */
	static int[] nextPacket() {
		OutgoingPacketNode packet = (OutgoingPacketNode) GameClient.getGameConnetion.getFrames.popFirst();
		int[] bytes = new int[packet.packetSize];
		for (int index = 0; index < bytes.length; index++) {
			bytes[index] = packet.buffer.data[index] & 0xff;
		}
		return bytes;
	}

	@Test
	void mouseSamplesComeOutInTheSmallestFormTheirDeltasFit() {
		MouseClickRecorder recorder = new MouseClickRecorder();
		long start = 1000;
		// The first: absolute, in the widest form. Then 47 ms and (+10, -10): the small form
		// (2 time units, 7 ms left over); 60 ms and (+100, -100): the medium form; a repeat of the
		// position, dropped; 100 ms and a jump of 690: the absolute form with a time; 800 ms: the
		// widest form again.
		recorder.addEvent(new MouseRecordEvent(100, 200, start, 1));
		recorder.addEvent(new MouseRecordEvent(110, 190, start + 47, 3));
		recorder.addEvent(new MouseRecordEvent(210, 90, start + 107, 1));
		recorder.addEvent(new MouseRecordEvent(210, 90, start + 127, 1));
		recorder.addEvent(new MouseRecordEvent(900, 700, start + 207, 2));
		recorder.addEvent(new MouseRecordEvent(901, 701, start + 1007, 1));
		recorder.encodePendingEvents((byte) 0);

		// Time goes in 20 ms units: 47 ms is 2 units with 7 left over, 60 ms is 3, 100 ms is 5 and
		// 800 ms is 40. Small-form deltas are offset by 32 (+10 gives 42) and medium ones by 128
		// (-100 gives 28). Positions go y before x, and 29 is the payload length: 2 + 7 + 3 + 4 +
		// 6 + 7.
		assertArrayEquals(new int[] { ClientProt.MOUSE_CLICK.id, 29,
				// the 7 ms left over, spread over the 5 samples written: 1 each, 2 more
				1, 2,
				0xff, 0xff, 0, 200, 0, 100, 1,
				(2 << 12 | 42 << 6 | 22) >> 8, (2 << 12 | 42 << 6 | 22) & 0xff, 3,
				128 + 3, 228, 28, 1,
				192 + 5, 700 >> 8, 700 & 0xff, 900 >> 8, 900 & 0xff, 2,
				0xe0, 40, 701 >> 8, 701 & 0xff, 901 >> 8, 901 & 0xff, 1 }, nextPacket());
		// Exactly one packet was queued.
		assertNull(GameClient.getGameConnetion.getFrames.first());
	}

	/** Key events of a tick as the keyboard hands them out. */
	static KeyEvent key(int type, int code, char character, long time) {
		KeyEvent key = new KeyEvent();
		key.getType = type;
		key.getCode = code;
		key.getCharacter = character;
		key.getTime = time;
		return key;
	}

	@Test
	void theTicksKeyPressesGoOutWithTheTimeSinceTheKeyBeforeAndAFocusChange() {
		long start = 5000;
		ArrayDeque<Decoder> keys = new ArrayDeque<>();
		keys.add(key(0, 48, '\uffff', start));
		keys.add(key(2, 48, '\uffff', start));
		keys.add(key(3, -1, 'a', start));
		keys.add(key(1, 48, '\uffff', start + 90));
		keys.add(key(0, 68, '\uffff', start + 300));
		keys.add(key(3, -1, 'b', start + 300));
		keys.add(key(3, -1, '!', start + 310));
		keys.add(key(0, 13, '\uffff', start + 310 + 20_000_000));
		// Keys are handed out one at a time, and null ends the tick.
		GameClient.keyboard = new AbstactKeyboard() {
			@Override
			public boolean isKeyDown(int code, int unused) {
				return false;
			}

			@Override
			public void setKeyState(byte unused) {
			}

			@Override
			public Decoder getKeyListener(byte unused) {
				return keys.poll();
			}

			@Override
			public void releaseKey(int unused) {
			}
		};
		MouseHandler.getMouseRecorder = new MouseRecorder();
		GameClient.preferencesSent = true;
		// The first key comes 100 ms after the last recorded one, so its delay is 100.
		SoundOptions.lastKeyTime = start - 100;
		SoundOptions.lastFocus = false;
		// A change of focus since the last tick, so WINDOW_FOCUS 1 follows the key packet.
		FocusTracker.focused = true;

		MouseRecording.recordTick();

		// The first presses with the characters they typed, a character left over on its own (code
		// -1); the last delay is past three bytes and sent as their largest value.
		assertEquals(4, GameClient.keyEventCount);
		assertEquals('a', GameClient.keyEvents[0].decodeChar((byte) 0));
		assertEquals('b', GameClient.keyEvents[1].decodeChar((byte) 0));
		assertEquals('!', GameClient.keyEvents[2].decodeChar((byte) 0));
		// Length 16 is four events of code plus a three-byte delay. Releases and bare repeats are
		// not sent, and the delay counts from the previous sent key, so 68 gets 300 (0x12c). A
		// character alone has code -1 (0xff).
		assertArrayEquals(new int[] { ClientProt.KEY_EVENTS.id, 0, 16,
				48, 0, 0, 100,
				68, 0, 0x01, 0x2c,
				0xff, 0, 0, 10,
				13, 0xff, 0xff, 0xff }, nextPacket());
		assertArrayEquals(new int[] { ClientProt.WINDOW_FOCUS.id, 1 }, nextPacket());
		assertNull(GameClient.getGameConnetion.getFrames.first());
		// The next tick's first delay counts from the last key.
		assertEquals(start + 310 + 20_000_000, SoundOptions.lastKeyTime);
	}
}

/*
 * Tracks keyboard input from one AWT component and turns it into an ordered event list the client
 * reads between frames. The AWT callbacks translate key codes through keyCodeMap and append events
 * to pendingEvents. setKeyState later drains that queue under the same lock, updates keyStates and
 * fills processedEvents, which getKeyListener hands out one at a time. Detaching clears held keys
 * and both queues, so nothing from a previous component carries over.
 */
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

public class Keyboard extends AbstactKeyboard implements KeyListener, FocusListener {
	/**
	 * Filled only by the synchronized AWT callbacks and drained only by setKeyState.
	 */
	NodeDeque pendingEvents;
	/**
	 * Rebuilt on each setKeyState call and read one event at a time through getKeyListener.
	 */
	NodeDeque processedEvents = new NodeDeque();
	/**
	 * Indexed by client key code; true while the key is held.
	 */
	boolean[] keyStates;
	java.awt.Component component;
	static int[] keyCodeMap;

	// Maps AWT key codes to client key codes; entries with bit 0x80 set are ignored on key press.
	static {
		// Indexes cover AWT key codes 0 to 520. Every value here, with 0x80 cleared, is below 112,
		// so a translated code always fits keyStates. Example: AWT code 96 maps to 228, which has
		// 0x80 set, so a press of it queues nothing, while a release queues 228 & ~0x80 = 100.
		int[] keyCodes = new int[521];
		keyCodes[8] = 85;// backspace
		keyCodes[9] = 80;// tab
		keyCodes[10] = 84;// enter
		keyCodes[12] = 91;
		keyCodes[16] = 81;
		keyCodes[17] = 82;
		keyCodes[18] = 86;
		keyCodes[27] = 13;
		keyCodes[32] = 83;
		keyCodes[33] = 104;
		keyCodes[34] = 105;
		keyCodes[35] = 103;
		keyCodes[36] = 102;
		keyCodes[37] = 96;
		keyCodes[38] = 98;
		keyCodes[39] = 97;
		keyCodes[40] = 99;
		keyCodes[48] = 25;
		keyCodes[49] = 16;
		keyCodes[50] = 17;
		keyCodes[51] = 18;
		keyCodes[52] = 19;
		keyCodes[53] = 20;
		keyCodes[54] = 21;
		keyCodes[55] = 22;
		keyCodes[56] = 23;
		keyCodes[57] = 24;
		keyCodes[65] = 48;
		keyCodes[66] = 68;
		keyCodes[67] = 66;
		keyCodes[68] = 50;
		keyCodes[69] = 34;
		keyCodes[70] = 51;
		keyCodes[71] = 52;
		keyCodes[72] = 53;
		keyCodes[73] = 39;
		keyCodes[74] = 54;
		keyCodes[75] = 55;
		keyCodes[76] = 56;
		keyCodes[77] = 70;
		keyCodes[78] = 69;
		keyCodes[79] = 40;
		keyCodes[80] = 41;
		keyCodes[81] = 32;
		keyCodes[82] = 35;
		keyCodes[83] = 49;
		keyCodes[84] = 36;
		keyCodes[85] = 38;
		keyCodes[86] = 67;
		keyCodes[87] = 33;
		keyCodes[88] = 65;
		keyCodes[89] = 37;
		keyCodes[90] = 64;
		keyCodes[96] = 228;
		keyCodes[97] = 231;
		keyCodes[98] = 227;
		keyCodes[99] = 233;
		keyCodes[100] = 224;
		keyCodes[101] = 219;
		keyCodes[102] = 225;
		keyCodes[103] = 230;
		keyCodes[104] = 226;
		keyCodes[105] = 232;
		keyCodes[106] = 89;
		keyCodes[107] = 87;
		keyCodes[109] = 88;
		keyCodes[110] = 229;
		keyCodes[111] = 90;
		keyCodes[112] = 1;
		keyCodes[113] = 2;
		keyCodes[114] = 3;
		keyCodes[115] = 4;
		keyCodes[116] = 5;
		keyCodes[117] = 6;
		keyCodes[118] = 7;
		keyCodes[119] = 8;
		keyCodes[120] = 9;
		keyCodes[121] = 10;
		keyCodes[122] = 11;
		keyCodes[123] = 12;
		keyCodes[127] = 101;
		keyCodes[155] = 100;
		keyCodeMap = keyCodes;
	}

	Keyboard(java.awt.Component component) {
		pendingEvents = new NodeDeque();
		keyStates = new boolean[112];
		InputSetup.initialize();
		attachComponent(component);
	}

	void attachComponent(java.awt.Component component) {
		// Detaching first removes the listeners from any earlier component and clears its held
		// keys and queues, so attaching again never leaves duplicate listeners.
		detachComponent(1632814490);
		this.component = component;
		this.component.addKeyListener(this);
		this.component.addFocusListener(this);
	}

	void detachComponent(int i) {
		// With no component attached, repeated detaches do nothing.
		if (component != null) {
			component.removeKeyListener(this);
			component.removeFocusListener(this);
			component = null;
			for (int key = 0; key < 112; key++)
				keyStates[key] = false;
			processedEvents.clear0();
			pendingEvents.clear0();
		}
	}

	/**
	 * The event waits in pendingEvents until setKeyState runs; its time comes from the monotonic
	 * clock.
	 */
	void queueKeyEvent(int type, char character, int code) {
		KeyEvent keyevent = new KeyEvent();
		keyevent.getType = type;
		keyevent.getCharacter = character;
		keyevent.getCode = code;
		keyevent.getTime = ComparisonOperator.currentTimeMonotonic();
		pendingEvents.insertLast(keyevent, 528264036);
	}

	/**
	 * Bit 0x1 comes from client code 81, 0x4 from 82 and 0x2 from 86. Example: codes 81 and 86
	 * held give 0x3.
	 */
	int getModifierFlags(int i) {
		int modifiers = 0;
		if (keyStates[81])
			modifiers |= 0x1;
		if (keyStates[82])
			modifiers |= 0x4;
		if (keyStates[86])
			modifiers |= 0x2;
		return modifiers;
	}

	@Override
	public boolean isKeyDown(int i, int unused) {
		// Codes outside 0 to 111 report not held instead of throwing.
		if (i >= 0 && i < 112)
			return keyStates[i];
		return false;
	}

	@Override
	public synchronized void focusLost(FocusEvent focusevent) {
		// Queued as type -1; setKeyState turns it into a release for every key still held.
		queueKeyEvent(-1, '\0', 0);
	}

	@Override
	public void focusGained(FocusEvent focusevent) {
	}

	@Override
	public Decoder getKeyListener(byte i) {
		return (Decoder) processedEvents.popFirst();
	}

	@Override
	public void releaseKey(int i) {
		detachComponent(426961800);
	}

	void translateAndQueue(java.awt.event.KeyEvent keyevent, int type, int unused) {
		// AWT code 0, a code outside the table and an entry of 0 all become 0. Such events are
		// neither queued nor consumed, so other listeners still receive them.
		int code = keyevent.getKeyCode();
		if (code != 0) {
			if (code >= 0 && code < keyCodeMap.length) {
				code = keyCodeMap[code];
				if (type == 0 && (code & 0x80) != 0)
					code = 0;
				else
					code &= ~0x80;
			} else
				code = 0;
		} else
			code = 0;
		if (code != 0) {
			queueKeyEvent(type, '\uffff', code);
			keyevent.consume();
		}
	}

	@Override
	public synchronized void keyPressed(java.awt.event.KeyEvent keyevent) {
		translateAndQueue(keyevent, 0, -2100472289);
	}

	@Override
	public synchronized void keyReleased(java.awt.event.KeyEvent keyevent) {
		translateAndQueue(keyevent, 1, -2012569188);
	}

	@Override
	public synchronized void keyTyped(java.awt.event.KeyEvent keyevent) {
		char c = keyevent.getKeyChar();
		if ('\uffff' != c && ArchiveOggDecoder.isValidChar(c, -1830946091)) {
			queueKeyEvent(3, c, -1);
			keyevent.consume();
		}
	}

	@Override
	public synchronized void setKeyState(byte unused) {
		// Events from earlier calls not yet read are dropped here.
		processedEvents.clear0();
		for (KeyEvent keyevent = (KeyEvent) pendingEvents.popFirst(); keyevent != null; keyevent = (KeyEvent) pendingEvents.popFirst()) {
			// Modifiers are read before this event changes keyStates, so a press of code 81 does
			// not carry bit 0x1 itself.
			keyevent.modifiers = getModifierFlags(-512202135);
			// The first press of a key adds a type 0 event and marks it held; every press,
			// including one for a held key, is also passed on as type 2. Example: two presses of
			// code 48 with no release between them give 0, 2, 2.
			if (keyevent.getType == 0) {
				if (!keyStates[keyevent.getCode]) {
					KeyEvent pressEvent = new KeyEvent();
					pressEvent.getType = 0;
					pressEvent.getCharacter = '\uffff';
					pressEvent.getCode = keyevent.getCode;
					pressEvent.getTime = keyevent.getTime;
					pressEvent.modifiers = keyevent.modifiers;
					processedEvents.insertLast(pressEvent, 386041376);
					keyStates[keyevent.getCode] = true;
				}
				keyevent.getType = 2;
				processedEvents.insertLast(keyevent, 314703633);
			} else if (1 == keyevent.getType) {
				// A release passes only if the key was held, so a release without a matching press
				// is dropped.
				if (keyStates[keyevent.getCode]) {
					processedEvents.insertLast(keyevent, 1777055628);
					keyStates[keyevent.getCode] = false;
				}
			} else {
				if (-1 == keyevent.getType) {
					// Focus lost: release every key that is still held.
					for (int key = 0; key < 112; key++) {
						if (keyStates[key]) {
							KeyEvent releaseEvent = new KeyEvent();
							releaseEvent.getType = 1;
							releaseEvent.getCharacter = '\uffff';
							releaseEvent.getCode = key;
							releaseEvent.getTime = keyevent.getTime;
							releaseEvent.modifiers = keyevent.modifiers;
							processedEvents.insertLast(releaseEvent, 1329430119);
							keyStates[key] = false;
						}
					}
				} else if (3 == keyevent.getType)
					processedEvents.insertLast(keyevent, 198948020);
			}
		}
	}

	static void pushComponentSize(ScriptState scriptState, int i) {
		ComponentTarget target;
		// isAlternate true selects primaryTarget, false selects secondaryTarget.
		if (scriptState.isAlternate)
			target = scriptState.primaryTarget;
		else
			target = scriptState.secondaryTarget;
		ComponentTarget current = target;
		Component component = current.component;
		int primary = -1;
		int secondary = -1;
		InteractableScripts scripts = component.getInteractableScripts(AnimableNode.getToolkit, -192580571);
		if (scripts != null) {
			primary = scripts.primaryValue;
			secondary = scripts.secondaryValue;
		}
		// ++intOffset - 1 writes at the old offset and advances it. The two values are pushed in
		// this order, each -1 when the component has no scripts.
		scriptState.intStack[++scriptState.intOffset - 1] = primary;
		scriptState.intStack[++scriptState.intOffset - 1] = secondary;
	}

	static void method6407(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: Keyboard.method6407");
	}
}

/*
 * Js5Protocol holds the request queues and counters shared by a file-fetching connection, leaving
 * connecting, pumping and flushing to subclasses, while Js5ResourceProvider adds work through
 * requestGroup. Each request goes into a high-priority or low-priority queue according to its
 * urgency. Each priority is capped at 500 entries, counted across its request queue and its
 * waiting queue. The stress checks use the same cap, so callers can back off instead of hitting
 * the exception. The static methods are script and drawing helpers that read or push values on a
 * ScriptState integer stack.
 */
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class Js5Protocol {

	NodeQueue highPriorityWaiting;

	int pendingCount;

	long lastPumpTime;

	byte xorKey;

	NodeQueue lowPriorityRequests;

	NodeQueue highPriorityRequests;

	Packet getOutputStreamBuffer;

	Packet headerBuffer;

	Packet responseHeader;

	/**
	 * Volatile, so a write from one thread is visible to readers on other threads;
	 * Js5ResourceProvider.fetchGroup zeroes both counters after each downloaded group it accepts.
	 */
	public volatile int bytesSent;

	public volatile int bytesReceived;

	NodeQueue lowPriorityWaiting;

	Js5FileRequest currentRequest;

	protected int responseCode;

	public abstract void connect(Object socket, boolean urgent, int dummy);

	/**
	 * True once the low-priority request and waiting queues together hold 500 or more entries, the
	 * same limit at which requestGroup throws for non-urgent requests.
	 */
	boolean isLowPriorityStressed(int dummy) {
		if (getLowPriorityRequestsCount() >= 500)
			return true;
		else
			return false;
	}

	public abstract void closeSocket(byte state);

	public int getHighPriorityRequestsCount() {
		return this.highPriorityRequests.calculateSize() + this.highPriorityWaiting.calculateSize();
	}

	abstract void resetConnection(int dummy);

	public abstract boolean pump(int dummy);

	public abstract void flushSocket(int code);

	public abstract void sendOnlineState(int dummy);

	/**
	 * Packs archive into the upper 32 bits and group into the lower, e.g. archive 255 and group 3
	 * give 255 * 2^32 + 3. The count check runs before adding, so a priority holding 499 accepts
	 * one more request and the next call throws.
	 */
	public Js5FileRequest requestGroup(int archive, int group, byte extraBytes, boolean urgent) {
		long uid = (long) group + ((long) archive << 32);
		Js5FileRequest request = new Js5FileRequest();
		request.quid = uid;
		request.extraBytes = extraBytes;
		request.urgent = urgent;
		if (urgent) {
			if (getHighPriorityRequestsCount() >= 500)
				throw new RuntimeException();

			this.highPriorityRequests.add(request);
		} else {
			if (getLowPriorityRequestsCount() >= 500)
				throw new RuntimeException();

			this.lowPriorityRequests.add(request);
		}

		return request;
	}

	public abstract void sendUrgency(boolean flag, int dummy);

	int getLowPriorityRequestsCount() {
		return this.lowPriorityRequests.calculateSize() + this.lowPriorityWaiting.calculateSize();
	}

	Js5Protocol() {
		this.highPriorityWaiting = new NodeQueue();
		this.lowPriorityRequests = new NodeQueue();
		this.highPriorityRequests = new NodeQueue();
		this.lowPriorityWaiting = new NodeQueue();
		this.getOutputStreamBuffer = new Packet(6);
		this.xorKey = 0;
		this.bytesSent = 0;
		this.bytesReceived = 0;
		this.responseCode = 0;
		this.headerBuffer = new Packet(5);
		this.responseHeader = new Packet(5);
	}

	boolean isHighPriorityStressed() {
		boolean stressed;
		if (getHighPriorityRequestsCount() >= 500)
			stressed = true;
		else
			stressed = false;

		return stressed;
	}

	/**
	 * Uses targetA or targetB depending on useTargetA, then runs the component action with the
	 * fixed arguments false and 2.
	 */
	static void runWidgetAction(ScriptState state, int dummy) {
		ComponentTarget target;
		if (state.useTargetA)
			target = state.targetA;
		else
			target = state.targetB;

		ComponentTarget selectedTarget = target;
		Component component = selectedTarget.component;
		Widget widget = selectedTarget.widget;
		ResourceProvider.runComponentAction(component, widget, false, 2, state);
	}

	static void pushComponentTextColor(ScriptState state, int dummy) {
		ComponentTarget target;
		if (state.useTargetA)
			target = state.targetA;
		else
			target = state.targetB;

		ComponentTarget selectedTarget = target;
		Component component = selectedTarget.component;
		// Pushes by pre-incrementing intOffset and writing one slot below it, so the value lands
		// at the old top index.
		state.intStack[++state.intOffset - 1] = component.getTextColor;
	}

	static void runComponentScript(ScriptState state) {
		// Pops the component id off the int stack before looking the component up.
		int componentId = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(componentId, 1508844363);
		WidgetHelper.setNpcRecolor(component, state, (short) 5889);
	}

	static void pushComponentVisibility(ScriptState state, byte dummy) {
		int value = state.intStack[--state.intOffset];
		ComponentTarget target;
		if (state.useTargetA)
			target = state.targetA;
		else
			target = state.targetB;

		ComponentTarget selectedTarget = target;
		int[] stack = state.intStack;
		int slot = ++state.intOffset - 1;
		// Compares the popped value against the active actor's widget state; the stack slot was
		// reserved above, and 1 or 0 is written to it.
		boolean matches = selectedTarget.checkWidgetState(state.activeActor.widget, value, -1, (byte) 29);
		int flag;
		if (matches) {
			if (dummy != 0)
				return;

			flag = 1;
		} else
			flag = 0;

		int result = flag;
		stack[slot] = result;
	}

	/**
	 * Accepts ASCII digits and letters only; accented or other Unicode letters return false.
	 */
	public static boolean isAlphanumeric(char c, byte dummy) {
		if (c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z')
			return true;
		else
			return false;
	}

	static void drawClippedLine(int x1, int x2, int y, int color) {
		// Draws only when y lies between detailLevel and minDetail inclusive; x1 and x2 are first
		// passed through ClientMode.clamp with tickCounter and maxDetail.
		if (y >= ClientGlobals.detailLevel && y <= ClientGlobals.minDetail) {
			x1 = ClientMode.clamp(x1, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
			x2 = ClientMode.clamp(x2, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
			ArrayAllocator.drawLine(x1, x2, y, color, -925524421);
		}
	}

	static void readFileFully(File file, byte[] buffer, int length) throws IOException {
		DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));

		try {
			input.readFully(buffer, 0, length);
		} catch (EOFException e) {
		}

		input.close();
	}

}

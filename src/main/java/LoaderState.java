/**
 * Keeps a loader and a stream in static fields that every caller shares, and builds a state from a
 * packet by passing the packet and a component handler on to refresh. The read methods take a
 * packet, while the static opcode handlers take a script state and return an int. The
 * applyComponentOp helper works on a component and widget for a script state.
 */
public class LoaderState {
	/**
	 * Static, so every caller sees the same loader, and it stays null until assigned.
	 */
	static Loader currentLoader;
	/**
	 * Held as a plain Object, so readers must cast it to use it.
	 */
	static Object currentStream;

	/**
	 * Makes a state without reading any packet.
	 */
	LoaderState() {
	}

	/** A chunk's environment made from a map square's scene data (opcode 0), read as refresh reads it. */
	LoaderState(Packet buffer, ComponentHandler componentHandler) {
		// The third argument is passed as 0 and is named unused in refresh.
		refresh(buffer, componentHandler, 0);
	}

	static void applyComponentOp(Component component, Widget widget, ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.applyComponentOp");
	}

	static int handleOpcode167(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.handleOpcode167");
	}

	static int handleOpcode243(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.handleOpcode243");
	}

	static int handleOpcode698(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.handleOpcode698");
	}

	static int handleOpcode924(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.handleOpcode924");
	}

	void readQuaternary(Packet buffer, ComponentHandler componentHandler) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.readQuaternary");
	}

	void readSecondary(Packet buffer) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.readSecondary");
	}

	void readTertiary(Packet buffer) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.readTertiary");
	}

	void refresh(Packet buffer, ComponentHandler componentHandler, int unused) {
		throw new UnsupportedOperationException("not in the first commit: LoaderState.refresh");
	}
}

/**
 * Groups three static script opcode handlers (302, 888 and 910), each taking the running
 * ScriptState and returning an int. Handler 888 also takes a byte named unused. The class keeps no
 * state of its own.
 */
public class MouseRecordingIcmpServiceListener {

	public MouseRecordingIcmpServiceListener() {
	}

	static int handleOpcode302(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MouseRecordingIcmpServiceListener.handleOpcode302");
	}

	static int handleOpcode888(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: MouseRecordingIcmpServiceListener.handleOpcode888");
	}

	static int handleOpcode910(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MouseRecordingIcmpServiceListener.handleOpcode910");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class MouseRecordingIcmpServiceListener {

	public MouseRecordingIcmpServiceListener() {
	}

	static int handleOpcode302(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: MouseRecordingIcmpServiceListener.handleOpcode302");
	}

	static int handleOpcode888(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: MouseRecordingIcmpServiceListener.handleOpcode888");
	}

	static int handleOpcode910(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: MouseRecordingIcmpServiceListener.handleOpcode910");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class MouseRecordingHelper {

	public MouseRecordingHelper() {
	}

	static boolean isEnabled(byte p0) {
		throw new UnsupportedOperationException("unwritten: MouseRecordingHelper.isEnabled");
	}
}

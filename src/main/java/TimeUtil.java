// skeleton: generated from its callers; fill in every body marked unwritten.

public class TimeUtil {

	public TimeUtil() {
	}

	static int currentTimeMillis() {
		throw new UnsupportedOperationException("unwritten: TimeUtil.currentTimeMillis");
	}
}

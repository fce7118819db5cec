// skeleton: generated from its callers; fill in every body marked unwritten.

public class TimerSource {

	public TimerSource() {
	}

	int getTimerValue() {
		throw new UnsupportedOperationException("unwritten: TimerSource.getTimerValue");
	}
}

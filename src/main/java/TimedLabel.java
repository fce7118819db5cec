// skeleton: generated from its callers; fill in every body marked unwritten.

public class TimedLabel {

	public TimedLabel() {
	}

	int getEnd() {
		throw new UnsupportedOperationException("unwritten: TimedLabel.getEnd");
	}

	double getStart() {
		throw new UnsupportedOperationException("unwritten: TimedLabel.getStart");
	}

	String getText() {
		throw new UnsupportedOperationException("unwritten: TimedLabel.getText");
	}
}

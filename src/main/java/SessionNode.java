// skeleton: generated from its callers; fill in every body marked unwritten.

public class SessionNode {
	int fieldStatus;
	int stateA;
	StateB stateB;
	StateC stateC;
	TimerSource timerSource;

	public SessionNode() {
	}

	void setField(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SessionNode.setField");
	}
}

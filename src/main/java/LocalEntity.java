// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocalEntity {
	StateA stateA;
	int stateB;

	public LocalEntity() {
	}

	void applyState(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LocalEntity.applyState");
	}
}

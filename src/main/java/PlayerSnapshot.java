// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerSnapshot {
	int direction;
	int extraFlag;
	int interactingEntity;
	int packedPosition;
	int statusFlag;

	public PlayerSnapshot() {
	}
}

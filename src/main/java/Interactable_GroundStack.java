// skeleton: generated from its callers; fill in every body marked unwritten.

public class Interactable_GroundStack {
	int baseVariant;
	int collisionPlane;
	int getGameRegion;
	int heightOffset;
	int level;
	int primaryModelId;
	int secondaryModelId;
	int secondaryVariant;
	int tertiaryModelId;
	int tertiaryVariant;

	public Interactable_GroundStack() {
	}

	void setLocation(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Interactable_GroundStack.setLocation");
	}
}

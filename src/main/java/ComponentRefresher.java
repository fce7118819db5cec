// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentRefresher {
	int direction;
	int interactingEntity;
	int packedLocation;
	int primaryFlag;
	int secondaryFlag;

	public ComponentRefresher() {
	}

	static void refresh(Component p0, Widget p1, ScriptState p2, int p3) {
		throw new UnsupportedOperationException("unwritten: ComponentRefresher.refresh");
	}

}

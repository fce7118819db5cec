// skeleton: generated from its callers; fill in every body marked unwritten.

public class TargetTile {

	public TargetTile() {
	}

	int getTileX() {
		throw new UnsupportedOperationException("unwritten: TargetTile.getTileX");
	}

	int getTileY() {
		throw new UnsupportedOperationException("unwritten: TargetTile.getTileY");
	}
}

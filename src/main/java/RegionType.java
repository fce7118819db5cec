// skeleton: generated from its callers; fill in every body marked unwritten.

public class RegionType {
	static RegionType CLIENT_REGION;
	static RegionType CUTSCENE_REGION;
	static RegionType DEFAULT;
	static RegionType HIDDEN;
	static RegionType INACTIVE;
	static RegionType PREVIEW;
	static RegionType PREVIEW_REGION;
	static RegionType SERVER_REGION;
	static RegionType SERVER_REGION_2;
	static RegionType SERVER_REGION_3;
	static RegionType SERVER_REGION_4;

	public RegionType() {
	}

	static void applyOp(Component p0, Widget p1, ScriptState p2, int p3) {
		throw new UnsupportedOperationException("unwritten: RegionType.applyOp");
	}

	boolean isInstanced() {
		throw new UnsupportedOperationException("unwritten: RegionType.isInstanced");
	}

	boolean isServerRegion() {
		throw new UnsupportedOperationException("unwritten: RegionType.isServerRegion");
	}
}

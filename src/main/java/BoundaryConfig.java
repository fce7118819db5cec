// skeleton: generated from its callers; fill in every body marked unwritten.

public class BoundaryConfig implements ValueMapping {
	static BoundaryConfig BOUNDARY;
	static BoundaryConfig BOUNDARY_END;
	static BoundaryConfig BOUNDARY_PAIR;
	static BoundaryConfig BOUNDARY_SIDE;
	static BoundaryConfig FLOOR;
	static BoundaryConfig GROUND_DECOR;
	static BoundaryConfig GROUND_DECOR_ALT;
	static BoundaryConfig SHADOW_EXCLUDED;
	static BoundaryConfig TYPE_0;
	static BoundaryConfig TYPE_1;
	static BoundaryConfig TYPE_10;
	static BoundaryConfig TYPE_11;
	static BoundaryConfig TYPE_12;
	static BoundaryConfig TYPE_13;
	static BoundaryConfig TYPE_14;
	static BoundaryConfig TYPE_15;
	static BoundaryConfig TYPE_16;
	static BoundaryConfig TYPE_17;
	static BoundaryConfig TYPE_18;
	static BoundaryConfig TYPE_19;
	static BoundaryConfig TYPE_2;
	static BoundaryConfig TYPE_20;
	static BoundaryConfig TYPE_21;
	static BoundaryConfig TYPE_22;
	static BoundaryConfig TYPE_3;
	static BoundaryConfig TYPE_4;
	static BoundaryConfig TYPE_5;
	static BoundaryConfig TYPE_6;
	static BoundaryConfig TYPE_7;
	static BoundaryConfig TYPE_8;
	static BoundaryConfig TYPE_9;
	static BoundaryConfig WALL;
	static BoundaryConfig WALL_DECOR_A;
	static BoundaryConfig WALL_DECOR_B;
	static BoundaryConfig WALL_DECOR_C;
	static BoundaryConfig WALL_DECOR_D;
	static BoundaryConfig WALL_DECOR_E;
	static ComparisonOperator boundaryTypeA;
	static ComparisonOperator boundaryTypeB;
	static ComparisonOperator boundaryTypeC;
	static ComparisonOperator boundaryTypeD;
	static FloorDecoration floorDecoration;
	int height;
	int id;
	int width;

	public BoundaryConfig() {
	}

	static void clear() {
		throw new UnsupportedOperationException("unwritten: BoundaryConfig.clear");
	}

	public int mapValue(int p0) {
		throw new UnsupportedOperationException("unwritten: BoundaryConfig.mapValue");
	}

	static int handleOpcode138(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: BoundaryConfig.handleOpcode138");
	}

	static int handleOpcode369(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: BoundaryConfig.handleOpcode369");
	}

	static int handleOpcode529(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: BoundaryConfig.handleOpcode529");
	}

	static void resetBoundaries() {
		throw new UnsupportedOperationException("unwritten: BoundaryConfig.resetBoundaries");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class IDKType {
	static Js5 js5Archive19;
	IDKTypeList myList;
	static int[] primarySlotIds;
	int priority;
	static int[] secondarySlotIds;

	public IDKType() {
	}

	void decode(Packet p0) {
		throw new UnsupportedOperationException("unwritten: IDKType.decode");
	}

	Mesh getBodyMesh(int p0) {
		throw new UnsupportedOperationException("unwritten: IDKType.getBodyMesh");
	}

	Mesh getBodyMesh(boolean p0, AppearanceOverride p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: IDKType.getBodyMesh");
	}

	Mesh getHeadMesh(int p0) {
		throw new UnsupportedOperationException("unwritten: IDKType.getHeadMesh");
	}

	Mesh getHeadMesh(boolean p0, AppearanceOverride p1, int p2) {
		throw new UnsupportedOperationException("unwritten: IDKType.getHeadMesh");
	}

	ModelToolkit getInventoryModel(Toolkit p0, int p1, int p2, PlayerDef p3, Animation p4, int p5, int p6, int p7, int p8, int p9) {
		throw new UnsupportedOperationException("unwritten: IDKType.getInventoryModel");
	}

	ModelToolkit getModel(Toolkit p0, int p1, int p2, Object p3, Object p4, int p5, int p6, int p7, int p8, int p9) {
		throw new UnsupportedOperationException("unwritten: IDKType.getModel");
	}

	int isBodyMeshReady(int p0) {
		throw new UnsupportedOperationException("unwritten: IDKType.isBodyMeshReady");
	}

	int isBodyMeshReady(boolean p0, AppearanceOverride p1, short p2) {
		throw new UnsupportedOperationException("unwritten: IDKType.isBodyMeshReady");
	}

	int isHeadMeshReady(int p0) {
		throw new UnsupportedOperationException("unwritten: IDKType.isHeadMeshReady");
	}

	int isHeadMeshReady(boolean p0, AppearanceOverride p1, int p2) {
		throw new UnsupportedOperationException("unwritten: IDKType.isHeadMeshReady");
	}
}

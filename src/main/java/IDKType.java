// skeleton: generated from its callers; fill in every body marked unwritten.

public class IDKType {
	static Js5 js5Archive19;
	IDKTypeList myList;
	static int[] primarySlotIds;
	int priority;
	static int[] secondarySlotIds;
	int value;

	public IDKType() {
	}

	void decode(Packet p0) {
		throw new UnsupportedOperationException("unwritten: IDKType.decode");
	}

	Mesh getBodyMesh(int p0) {
		throw new UnsupportedOperationException("unwritten: IDKType.getBodyMesh");
	}

	Mesh getHeadMesh(int p0) {
		throw new UnsupportedOperationException("unwritten: IDKType.getHeadMesh");
	}

	boolean isBodyMeshReady(int p0) {
		throw new UnsupportedOperationException("unwritten: IDKType.isBodyMeshReady");
	}

	boolean isHeadMeshReady(int p0) {
		throw new UnsupportedOperationException("unwritten: IDKType.isHeadMeshReady");
	}
}

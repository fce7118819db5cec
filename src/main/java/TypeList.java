// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypeList {

	public TypeList() {
	}

	ObjType list(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TypeList.list");
	}

	void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: TypeList.setRenderFlags");
	}
}

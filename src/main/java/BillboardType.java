// skeleton: generated from its callers; fill in every body marked unwritten.

public class BillboardType {
	static int archive;
	boolean clamped;
	int height;
	static Js5 js5Archive6;
	int position;
	int sv_position;
	int textureId;
	int width;

	public BillboardType() {
	}

	static Current getCurrent() {
		throw new UnsupportedOperationException("unwritten: BillboardType.getCurrent");
	}

	static int handleOpcode261(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: BillboardType.handleOpcode261");
	}
}

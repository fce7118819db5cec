/**
 * A billboard's texture, size, positions and clamping, as BillboardLoader.loadBillBoard decodes
 * them; its opcode handler always throws.
 */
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

	static int handleOpcode261(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: BillboardType.handleOpcode261");
	}
}

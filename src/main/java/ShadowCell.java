/**
 * Carries a dirty flag and a vertex count for each instance. The no-argument constructor leaves
 * both at Java's defaults, false and zero, so a fresh instance reports no vertices until its
 * fields are assigned.
 */
public class ShadowCell {
	boolean dirty;
	int vertexCount;

	ShadowCell() {
	}

	ShadowCell(VersionXToolkit toolkit, ShadowMap map, VersionXFloorToolkit floor, int gridX, int gridY, int cellShift, int shadowX, int shadowY) {
		throw new UnsupportedOperationException("not in the first commit: ShadowCell.ShadowCell");
	}

	void render(BaseRenderState renderState) {
		throw new UnsupportedOperationException("not in the first commit: ShadowCell.render");
	}

	void renderIndexed(BaseRenderState renderState, IndexArrayBuffer indexBuffer, int offset, int triangleCount) {
		throw new UnsupportedOperationException("not in the first commit: ShadowCell.renderIndexed");
	}
}

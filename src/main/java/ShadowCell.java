public class ShadowCell {
	boolean dirty;
	int vertexCount;

	ShadowCell() {
	}

	ShadowCell(VersionXToolkit p0, ShadowMap p1, VersionXFloorToolkit p2, int p3, int p4, int p5, int p6, int p7) {
		throw new UnsupportedOperationException("not in the first commit: ShadowCell.ShadowCell");
	}

	void render(BaseRenderState p0) {
		throw new UnsupportedOperationException("not in the first commit: ShadowCell.render");
	}

	void renderIndexed(BaseRenderState p0, IndexBuffer p1, int p2, int p3) {
		throw new UnsupportedOperationException("not in the first commit: ShadowCell.renderIndexed");
	}
}

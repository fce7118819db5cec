// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpotAnimEntity {

	SpotAnimEntity() {
	}

	SpotAnimEntity(GameRegion p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, boolean p13) {
		throw new UnsupportedOperationException("unwritten: SpotAnimEntity.SpotAnimEntity");
	}

	void destroy() {
		throw new UnsupportedOperationException("unwritten: SpotAnimEntity.destroy");
	}
}

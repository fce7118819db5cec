// skeleton: generated from its callers; fill in every body marked unwritten.

public class LightTypes {

	public LightTypes() {
	}

	LightType getLightType(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LightTypes.getLightType");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class PointLight {

	public PointLight() {
	}

	int getColour() {
		throw new UnsupportedOperationException("unwritten: PointLight.getColour");
	}

	int getIntensity(int p0) {
		throw new UnsupportedOperationException("unwritten: PointLight.getIntensity");
	}

	int getLightHeight() {
		throw new UnsupportedOperationException("unwritten: PointLight.getLightHeight");
	}

	int getLightX() {
		throw new UnsupportedOperationException("unwritten: PointLight.getLightX");
	}

	int getLightZ() {
		throw new UnsupportedOperationException("unwritten: PointLight.getLightZ");
	}

	int getRadius() {
		throw new UnsupportedOperationException("unwritten: PointLight.getRadius");
	}

	int getRange() {
		throw new UnsupportedOperationException("unwritten: PointLight.getRange");
	}

	int getX() {
		throw new UnsupportedOperationException("unwritten: PointLight.getX");
	}

	int getY() {
		throw new UnsupportedOperationException("unwritten: PointLight.getY");
	}

	int getZ() {
		throw new UnsupportedOperationException("unwritten: PointLight.getZ");
	}

	/**
	 * A script set the text of the component: a text change the server queued for it is cleared, so
	 * that it does not overwrite the script's (TypedKeyNode).
	 */
	static void invalidateComponent(int componentHash, byte opaque) {
		NodeLookup.getOrCreate(TypedKeyNode.KIND_TEXT, componentHash).submit();
	}

	void setIntensity(float p0) {
		throw new UnsupportedOperationException("unwritten: PointLight.setIntensity");
	}

	void setLightPosition(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: PointLight.setLightPosition");
	}
}

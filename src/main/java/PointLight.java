/**
 * A light in the scene (Toolkit.createPointLight): its position in world units (x, z across, y
 * the height, smaller is higher), how far it reaches (radius), its colour (0xRRGGBB) and its
 * strength (intensity, 1.0 the colour as it is).
 */
public class PointLight {
	int x;
	int y;
	int z;
	int radius;
	int colour;
	float intensity;

	public PointLight() {
	}

	PointLight(int x, int y, int z, int radius, int colour, float intensity) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.colour = colour;
		this.intensity = intensity;
	}

	int getColour() {
		return colour;
	}

	/** The intensity as 0..255 (255 the colour at full strength). */
	int getIntensity(int unused) {
		// Truncates: 0.5 gives 127. An intensity above 1.0 gives more than 255.
		return (int) (intensity * 255.0F);
	}

	/** How far the light reaches, in world units. */
	int getRadius() {
		return radius;
	}

	int getX() {
		return x;
	}

	/** The height: above the ground as decoded, the world height once placed (setLightPosition). */
	int getY() {
		return y;
	}

	int getZ() {
		return z;
	}

	/**
	 * A script set the text of the component: a text change the server queued for it is cleared, so
	 * that it does not overwrite the script's (TypedKeyNode).
	 */
	static void invalidateComponent(int componentHash, byte opaque) {
		// getOrCreate makes the text entry if there is none, so the submit always has one.
		NodeLookup.getOrCreate(TypedKeyNode.KIND_TEXT, componentHash).submit();
	}

	/** Sets the strength, 1.0 the colour as it is (FlickerLight's wave moves it). */
	void setIntensity(float intensity) {
		this.intensity = intensity;
	}

	/**
	 * Moves the light only; radius, colour and intensity stay.
	 */
	void setLightPosition(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}

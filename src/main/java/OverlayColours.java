public class OverlayColours {

	public OverlayColours() {
	}

	/**
	 * The colour (HSL) an overlay's faces carry: a textured overlay (overlayId) takes the colour
	 * that stands for its texture (textureId, opcode 7) when it has one; any other, its own
	 * colour. The toolkit draws the texture itself where it can.
	 */
	static int resolveTextureIndex(Toolkit toolkit, FloType type, int unused) {
		// Both ids must be set; a texture with no overlay id still gives the plain colour.
		if (type.overlayId != -1 && type.textureId != -1) {
			return type.textureId;
		}
		return type.colour;
	}
}

/**
 * A face of a sky (SkyboxFaceType, built by SkyboxTypeList.buildSkybox into a RenderLayer): how it
 * is drawn (mode), its texture, where it lies from the sky's centre (offsetX, offsetY, offsetZ and
 * the second offsets), the size of its picture (resolution), its tint and whether it is shaded.
 * priority orders the faces of a layer. Drawing a face is not in the first commit.
 */
public class RenderEntry {
	/**
	 * Neither constructor sets this, so it stays 0 until assigned.
	 */
	int priority;
	int mode;
	int textureId;
	int offsetX;
	int offsetY;
	int offsetZ;
	int resolution;
	int tint;
	/**
	 * True turns shading off.
	 */
	boolean unshaded;
	int offsetX2;
	int offsetY2;
	int offsetZ2;

	RenderEntry() {
	}

	RenderEntry(int mode, int textureId, int offsetX, int offsetY, int offsetZ, int resolution, int tint, boolean unshaded, int offsetX2, int offsetY2, int offsetZ2) {
		this.mode = mode;
		this.textureId = textureId;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
		this.resolution = resolution;
		this.tint = tint;
		this.unshaded = unshaded;
		this.offsetX2 = offsetX2;
		this.offsetY2 = offsetY2;
		this.offsetZ2 = offsetZ2;
	}

	void draw(Toolkit toolkit, int x, int y, int width, int height, int walkDir, int yaw, int posX, int posY, int posZ, int alpha) {
		throw new UnsupportedOperationException("not in the first commit: RenderEntry.draw");
	}

	boolean isVisible(int posX, int posY, int posZ, int key) {
		throw new UnsupportedOperationException("not in the first commit: RenderEntry.isVisible");
	}

	boolean load(Toolkit toolkit, RenderEntry defaultEntry) {
		throw new UnsupportedOperationException("not in the first commit: RenderEntry.load");
	}

	/** The faces keep no state shared between them (each is its sky's), so there is nothing to reset. */
	static void resetRenderEntries() {
	}
}

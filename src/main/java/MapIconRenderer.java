/** Draws map element icons on the minimap. */
public class MapIconRenderer {

	public MapIconRenderer() {
	}

	/**
	 * Draws the icon of map element type melId (MELType) on the minimap component at (screenX,
	 * screenY), dx, dz tiles from its centre, turned with the minimap as its dots are
	 * (SpotTypeList.drawMapDot); nothing while the type has no icon or its sprite isn't loaded.
	 */
	static void drawMapIcon(Toolkit toolkit, TextureBinding mask, Component component, int screenX, int screenY, int dx, int dz, int melId, byte unused) {
		// loadSprite gives null without an icon or before its download, and drawMapDot is still
		// called with that null.
		SpriteToolkit icon = ClientScriptOps.melTypeList.getMelType(melId, 0).loadSprite(toolkit, false, 0);
		SpotTypeList.drawMapDot(component, mask, screenX, screenY, dx, dz, icon, 0);
	}
}

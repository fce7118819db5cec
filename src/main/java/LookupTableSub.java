public class LookupTableSub {
	static int highlightedId;
	static int highlightedKey;
	/** The lines of the map element label being drawn (ScriptOpcodes.drawMapElementIfVisible, MapLabelDrawer.drawLabel). */
	static String[] lines = new String[64];
	static int offsetX;
	static int offsetY;

	public LookupTableSub() {
	}
}

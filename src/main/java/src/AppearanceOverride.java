/**
 * Holds an editable copy of an item type's worn appearance: three equipment model ids and two head
 * ids for each sex, plus its recolor and retexture destination arrays. It also has two static
 * helpers, one that resets the menu state kept in CameraState and one script opcode that tests
 * whether a character is printable.
 */
public class AppearanceOverride {

	public short[] recolors;

	public short[] retextures;

	public int[] maleModels = new int[3];

	public int[] femaleModels = new int[3];

	public int[] maleHeads = new int[2];

	public int[] femaleHeads = new int[2];

	public static int idCounter;

	static MapObserver mapObserver;

	AppearanceOverride(ObjType type) {
		maleModels[0] = type.maleEquip1;
		maleModels[1] = type.maleEquip2;
		maleModels[2] = type.maleEquip3;
		femaleModels[0] = type.femaleEquip1;
		femaleModels[1] = type.femaleEquip2;
		femaleModels[2] = type.femaleEquip3;
		maleHeads[0] = type.manHead;
		maleHeads[1] = type.manHead2;
		femaleHeads[0] = type.womanHead;
		femaleHeads[1] = type.womanHead2;
		// New arrays are allocated and filled, so later edits to recolors or retextures leave the
		// type's own arrays untouched; a null source leaves the field null.
		if (type.recolorDst != null) {
			recolors = new short[type.recolorDst.length];
			System.arraycopy(type.recolorDst, 0, recolors, 0, recolors.length);
		}
		if (type.retextureDst != null) {
			retextures = new short[type.retextureDst.length];
			System.arraycopy(type.retextureDst, 0, retextures, 0, retextures.length);
		}
	}

	public static void clearMenuItems(int unused) {
		for (MenuGroupNode group = (MenuGroupNode) CameraState.getCollapsedMenuItems
				.first(); group != null;
			 group = (MenuGroupNode) CameraState.getCollapsedMenuItems.next()) {
			// Only groups with more than one item are reset, and the sort key is read from the
			// item list before that list is cleared.
			if (group.itemCount > 1) {
				group.itemCount = 0;
				CameraState.menuHashTable.put(group,
						((MenuItemNode) group.items.getTail.qnext).sortKey);
				group.items.clear((short) 30495);
			}
		}
		CameraState.menuGroupCount = 0;
		CameraState.menuItemCount = 0;
		CameraState.getMenuItems.clear0();
		CameraState.menuHashTable.clear();
		CameraState.getCollapsedMenuItems.clear((short) 31086);
		CameraState.isMenuOpen = false;
	}

	static void isPrintableChar(ScriptState state, int unused) {
		// Pops an int, keeps its low 16 bits as a char, and pushes 1 if it is printable or 0 if
		// not.
		int charCode = state.intStack[--state.intOffset];
		char c = (char) charCode;
		boolean printable = ReflectionRequest.isPrintableChar(c, -1637682160);
		state.intStack[++state.intOffset - 1] = printable ? 1 : 0;
	}
}

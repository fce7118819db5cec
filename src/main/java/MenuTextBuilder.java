/**
 * The text of a mini menu entry.
 */
public class MenuTextBuilder {

	public MenuTextBuilder() {
	}

	/** The entry's action, then its target after a space when it has one ("Talk-to Man"). */
	static String buildMenuText(MenuItemNode item, int unused) {
		// No trailing space for an entry without a target, such as Cancel.
		return item.option.length() > 0 ? item.action + " " + item.option : item.action;
	}
}

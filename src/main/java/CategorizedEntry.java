/**
 * Adds text, kind and label fields to FlaggedEntry and resolves the entry's category from the
 * inherited typeIndex.
 */
public class CategorizedEntry extends FlaggedEntry {

    public String text;

    public int kind;

    public String label;

    public NameIdPair getCategory() {
        return ClanState.categories[this.typeIndex];
    }

    static void pushMinimapEnabled(ScriptState state) {
        // Pushes 1 only when the minimap setting is exactly 4, else 0.
        state.intStack[state.intOffset++] = GameResetHelper.getMinimapSetting == 4 ? 1 : 0;
    }

    CategorizedEntry() {
    }
}

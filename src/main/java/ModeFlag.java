/**
 * Defines three fixed ModeFlag instances with ids 0, 1 and 2, built once in the static
 * initializer. executeComponentAction uses the script state's alternate target when
 * useAlternateTarget is set, otherwise the default one, and passes that target's component and
 * widget to FloorToolkit.setComponentObjects.
 */
public class ModeFlag
{
	static ModeFlag ZERO;
	static ModeFlag TWO;
	public static ModeFlag ONE;
	public int id;
	public static StructTypeList structTypeList;

	static
	{
		ZERO = new ModeFlag(0);
		ONE = new ModeFlag(1);
		TWO = new ModeFlag(2);
	}

	ModeFlag(int id)
	{
		this.id = id;
	}

	static void executeComponentAction(ScriptState scriptState, byte garbage)
	{
		ComponentTarget target = scriptState.useAlternateTarget ? scriptState.alternateTarget : scriptState.defaultTarget;
		Component component = target.component;
		Widget widget = target.widget;
		FloorToolkit.setComponentObjects(component, widget, scriptState);
	}
}

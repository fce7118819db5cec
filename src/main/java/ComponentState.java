/**
 * Holds a component's plane, position, level, size and alpha as a value compared field by field,
 * and carries static helpers that clear the four Component caches and move component data between
 * the script stacks and the widget cache.
 */
public class ComponentState {
	public int alpha;
	public int x;
	public int y;
	public int plane;
	public int width;
	public int height;
	int level;
	static int sequenceCounter;

	/**
	 * Returns true only when all seven fields match, so two states that differ only in level or
	 * alpha are unequal; the int argument is never read.
	 */
	public boolean sameBounds(ComponentState other, int unused) {
		if (this.plane == other.plane && this.x == other.x && this.y == other.y && this.level == other.level
				&& other.width == this.width && this.height == other.height && this.alpha == other.alpha) {
			return true;
		}
		return false;
	}

	public ComponentState(int plane, int x, int y, int level, int width, int height, int alpha) {
		this.plane = plane;
		this.x = x;
		this.y = y;
		this.level = level;
		this.width = width;
		this.height = height;
		this.alpha = alpha;
	}

	public ComponentState() {
	}

	public static void clearComponentCaches() {
		Component.spriteCache.clear();
		Component.modelCache.clear();
		Component.fontCache.clear();
		Component.fontMetricsCache.clear();
	}

	static void pushComponentName(ScriptState scriptState, int unused) {
		// Determine which script target to access (first or second)
		ComponentTarget target = scriptState.useFirstTarget ? scriptState.firstTarget : scriptState.secondTarget;

		// Get the component from the target
		Component component = target.component;

		// If getComponentName is null, push an empty string
		if (component.getComponentName == null) {
			// Pre-incrementing and then subtracting one writes at the old objectOffset and leaves
			// the offset one past it, e.g. offset 3 writes slot 3 and becomes 4.
			scriptState.objectStack[++scriptState.objectOffset - 1] = "";
		} else {
			// Otherwise, push the component's name
			scriptState.objectStack[++scriptState.objectOffset - 1] = component.getComponentName;
		}
	}

	static void invokeComponentLookup(ScriptState scriptState) {
		// Pops the top int; its upper 16 bits pick the widget cache entry, e.g. id 327698 uses
		// entry 5.
		int componentId = scriptState.intStack[--scriptState.intOffset];

		Component component = VarpType.getComponentById(componentId, 1442769639);

		Widget widget = Component.getWidgetCache[componentId >> 16];

		AppletHolder2.setComponentText(component, widget, scriptState, -1193628373);
	}
}

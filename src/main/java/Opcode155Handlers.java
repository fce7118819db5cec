public class Opcode155Handlers {

	public Opcode155Handlers() {
	}

	/** ZoneProt.runWidgetScript on the component whose id is popped (its widget: the id's top 16 bits). */
	static void runWidgetScript(ScriptState state) {
		// Pops one int: the component id.
		int id = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(id, 0);
		// The top 16 bits pick the widget, e.g. id 0x00120005 gives widget 18.
		Widget widget = Component.getWidgetCache[id >> 16];
		ScriptExecutor.execute(component, widget, state);
	}
}

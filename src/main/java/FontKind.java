/**
 * Defines a fixed set of font kinds as static instances, each keeping an ordinal, an opcode and a
 * label; mapValue exposes the opcode and toString the label. The name arguments are not stored. A
 * separate static helper pops a component id from a script's int stack and runs a component
 * operation on it.
 */
public class FontKind implements IdentifiedType {

	static FontKind KIND_0 = new FontKind(4, 0, "", "");
	static FontKind KIND_GROUP;
	static FontKind KIND_2;
	static FontKind KIND_3;
	static FontKind KIND_4;
	static FontKind KIND_1 = new FontKind(5, 1, "", "");
	static FontKind KIND_6;
	static FontKind KIND_5;
	static FontSpecification fontSpecification;
	int opcode;
	int ordinal;
	String label;

	@Override
	public int mapValue(int UNUSED) {
		return this.opcode;
	}

	FontKind(int ordinal, int opcode, String NAME, String LABEL, boolean SPCL, FontKind[] PRIMARIES) {
		this.ordinal = ordinal;
		this.opcode = opcode;
		this.label = LABEL;
	}

	@Override
	public String toString() {
		return this.label;
	}

	FontKind(int ordinal, int opcode, String NAME, String LABEL) {
		this.ordinal = ordinal;
		this.opcode = opcode;
		this.label = LABEL;
	}

	/**
	 * Pops one int as the component id; its high 16 bits index the widget cache, so id 0x00050003
	 * reads widget 5.
	 */
	static void runComponentOpAlt(ScriptState scriptState) {
		int componentId = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(componentId, 1274243861);
		Widget widget = Component.getWidgetCache[componentId >> 16];
		AbstractSocketStream.handleTypeFourComponent(component, widget, scriptState);
	}

	static {
		KIND_2 = new FontKind(7, 2, "", "");
		KIND_3 = new FontKind(3, 3, "", "");
		KIND_4 = new FontKind(2, 4, "", "");
		KIND_5 = new FontKind(1, 5, "", "");
		KIND_6 = new FontKind(0, 6, "", "");
		// Static initialisers run in source order, so KIND_0 and KIND_1 from their field
		// initialisers and the four kinds set above already exist when this array is built and it
		// holds no nulls.
		KIND_GROUP = new FontKind(6, -1, "", "", true, new FontKind[]{KIND_0, KIND_1, KIND_2, KIND_4, KIND_3});
	}
}

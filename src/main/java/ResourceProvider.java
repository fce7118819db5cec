// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class ResourceProvider {

	public ResourceProvider() {
	}

	static void applyActiveMap(Object p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.applyActiveMap");
	}

	abstract byte[] getGroupData(int p0, byte p1);

	abstract int getGroupRequestSize(int p0, byte p1);

	abstract Js5Index getIndex(int p0);

	static void handleComponent(Component p0, Widget p1, boolean p2, int p3, ScriptState p4) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.handleComponent");
	}

	static void handleComponentOp(Component p0, Widget p1, boolean p2, int p3, ScriptState p4) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.handleComponentOp");
	}

	static int handleOpcode100(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.handleOpcode100");
	}

	static void invokeWidget(Component p0, Widget p1, boolean p2, int p3, ScriptState p4) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.invokeWidget");
	}

	static void readResources(SecurePacket p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.readResources");
	}

	abstract void requestGroupId(int p0, byte p1);

	static void runComponentAction(Component p0, Widget p1, boolean p2, int p3, ScriptState p4) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.runComponentAction");
	}

	static void updateComponent(Component p0, Widget p1, boolean p2, int p3, ScriptState p4) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.updateComponent");
	}
}

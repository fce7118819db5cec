/**
 * The source of one archive's reference table and groups, as Js5 reads them.
 */
public abstract class ResourceProvider {

	public ResourceProvider() {
	}

	static void applyActiveMap(Object p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.applyActiveMap");
	}

	/** The group's container (version trailer included), or null while it is not available. */
	abstract byte[] getGroupData(int group, byte dummy);

	/** The percentage of the group's request done, 0 when none is in flight. */
	abstract int getGroupRequestSize(int group, byte dummy);

	/** The reference table, or null while it is loading. */
	abstract Js5Index getIndex(int dummy);

	static void handleComponent(Component p0, Widget p1, boolean p2, int p3, ScriptState p4) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.handleComponent");
	}

	static void handleComponentOp(Component p0, Widget p1, boolean p2, int p3, ScriptState p4) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.handleComponentOp");
	}

	static int handleOpcode100(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: ResourceProvider.handleOpcode100");
	}

	static void invokeWidget(Component p0, Widget p1, boolean p2, int p3, ScriptState p4) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.invokeWidget");
	}

	static void readResources(SecurePacket p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.readResources");
	}

	/** Queues the group to be checked and fetched in the background. */
	abstract void requestGroupId(int group, byte dummy);

	static void runComponentAction(Component p0, Widget p1, boolean p2, int p3, ScriptState p4) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.runComponentAction");
	}

	static void updateComponent(Component p0, Widget p1, boolean p2, int p3, ScriptState p4) {
		throw new UnsupportedOperationException("unwritten: ResourceProvider.updateComponent");
	}
}

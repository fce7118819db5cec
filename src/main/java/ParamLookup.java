// skeleton: generated from its callers; fill in every body marked unwritten.

public class ParamLookup {
	static GraphicsDefaults graphicDefaults;

	public ParamLookup() {
	}

	static OutgoingPacketNode createWalkPacket(int p0, int p1, int p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.createWalkPacket");
	}

	static Object findArgumentSignature(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.findArgumentSignature");
	}

	static Object findParam(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.findParam");
	}

	static int[] findParams(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.findParams");
	}

	static Object findSuffix(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.findSuffix");
	}

	static Object findTrigger(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.findTrigger");
	}

	static int formatIntArray(int[] p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.formatIntArray");
	}

	static int handleOpcode640(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ParamLookup.handleOpcode640");
	}

	static int handleOpcode681(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ParamLookup.handleOpcode681");
	}

	static int handleOpcode90(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ParamLookup.handleOpcode90");
	}

	static Object lookup(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.lookup");
	}

	static Object lookupSuffix(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.lookupSuffix");
	}

	static Object match(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.match");
	}

	static int[] parseArgTypes(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.parseArgTypes");
	}

	static int[] parseIntArgs(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.parseIntArgs");
	}

	static Object resolve(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ParamLookup.resolve");
	}
}

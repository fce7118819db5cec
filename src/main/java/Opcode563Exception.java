// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode563Exception {

	public Opcode563Exception() {
	}

	static int checkQuestCompleted(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode563Exception.checkQuestCompleted");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode951InputStream {

	public Opcode951InputStream() {
	}

	static int pushNpcParam(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Opcode951InputStream.pushNpcParam");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class Opcode742Handlers {

	public Opcode742Handlers() {
	}

	static int handleOpcode742(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Opcode742Handlers.handleOpcode742");
	}
}

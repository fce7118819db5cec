/**
 * One static opcode handler that throws UnsupportedOperationException for every call.
 */
public class Opcode742Handlers {

	public Opcode742Handlers() {
	}

	static int handleOpcode742(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode742Handlers.handleOpcode742");
	}
}

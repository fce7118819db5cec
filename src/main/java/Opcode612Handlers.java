/**
 * One static handler, popAndSendString, which throws UnsupportedOperationException on every call.
 */
public class Opcode612Handlers {

	public Opcode612Handlers() {
	}

	static int popAndSendString(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Opcode612Handlers.popAndSendString");
	}

}

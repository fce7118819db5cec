/**
 * Groups a static entry point that takes a component and a script state.
 */
public class ComponentQueryNode {

	public ComponentQueryNode() {
	}

	static void execute(Component component, ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: ComponentQueryNode.execute");
	}
}

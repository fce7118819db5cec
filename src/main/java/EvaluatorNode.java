/**
 * Abstract node holding a priority, with abstract tick and per-target evaluate steps.
 */
public abstract class EvaluatorNode extends Node {
	abstract void tick();

	abstract int evaluate(TargetNode node);

	int priority;

	EvaluatorNode() throws Throwable {
		throw new Error();
	}
}

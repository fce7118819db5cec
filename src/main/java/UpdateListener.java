/**
 * What is told when a game starts anew in client states 7 and 11 (StringUtils.startGame, through
 * ComparisonOperator.notifyInterfaces to each of ListenerRegistry.listeners).
 */
public abstract class UpdateListener {

	public UpdateListener() {
	}

	abstract void onUpdate(int unused);
}

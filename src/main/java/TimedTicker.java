/**
 * A Tickable that adds a long timestamp and a reset, as TimedSource does.
 */
public interface TimedTicker extends Tickable {

	public long getTimestamp();
	public void reset();
	@Override
	public void tick();
}

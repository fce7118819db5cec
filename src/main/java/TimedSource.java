/**
 * A Tickable2 that adds a long timestamp and a reset.
 */
public interface TimedSource extends Tickable2 {
	
	@Override
	public void tick();
	public long getTimestamp();
	public void reset();
}

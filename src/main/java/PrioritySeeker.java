/**
 * Combines RangeSeeker and Ticker, adding a priority setter and redeclaring tick.
 */
public interface PrioritySeeker extends RangeSeeker, Ticker {
	
	public void setPriority(int priority);
	@Override
	public void tick();
}

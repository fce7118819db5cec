/**
 * Declares seeking and reading over a range by elapsed time and interval, plus position and reset.
 */
public interface RangeSeeker {
	
	public boolean seekRange(int elapsed, int interval, long success);
	public int getPosition();
	public void reset();
	public long readRange(int elapsed, int interval);
}

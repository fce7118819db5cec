/**
 * Declares lock, unlock and a query for whether the object is locked.
 */
public interface Lockable {
	
	void lock();
	void unlock();
	boolean isLocked();
}

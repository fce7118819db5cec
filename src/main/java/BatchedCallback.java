/**
 * Declares one callback method that takes a boolean flag and returns nothing.
 */
public interface BatchedCallback {

	void ma(boolean flag);
}

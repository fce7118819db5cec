/**
 * Declares a single method that returns an int count.
 */
public interface Counter {
	public int count();
}

/**
 * Combines Tickable2 and Tickable, adding a write method that takes an int.
 */
public interface Writer extends Tickable2, Tickable {

	void write(int a);
}

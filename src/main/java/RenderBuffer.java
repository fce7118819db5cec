/**
 * Something with a count and a priority, advanced by calls to tick.
 */
public interface RenderBuffer {
	int getCount();

	int getPriority();

	void tick();
}

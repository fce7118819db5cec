// skeleton: generated from its callers; fill in every body marked unwritten.

public interface RenderBuffer {
	int getCount();

	int getPriority();

	void tick();
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class Instance {
	Object[] channels;
	boolean running;
	boolean stopRequested;

	public Instance() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class CounterEntityDescriptor {
	static int sharedCounter;

	public CounterEntityDescriptor() {
	}
}

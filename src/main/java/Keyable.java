// skeleton: generated from its callers; fill in every body marked unwritten.

public interface Keyable {

	long getKey();

	boolean matchesOther(Keyable p0);
}

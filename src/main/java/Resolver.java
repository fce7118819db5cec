/**
 * Declares resolving a String into a long value.
 */
public interface Resolver {
	
	public long resolve(String dummy, byte dummy2);
}

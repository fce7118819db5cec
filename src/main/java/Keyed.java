/**
 * Declares a long key and a comparison of one Keyed against another.
 */
public interface Keyed {
	
	public boolean matchesOther(Keyed keyed);
	public long getKey();
}

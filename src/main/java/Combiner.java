/**
 * Declares two ways of combining a pair of ints into one int.
 */
public interface Combiner {
	
	public int combine(int a, int b);
	public int combineAlt(int a, int b);
}

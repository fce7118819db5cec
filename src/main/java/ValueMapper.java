/**
 * Declares a mapping from one int value to another.
 */
public interface ValueMapper {
	
	public int mapValue(int value);
}

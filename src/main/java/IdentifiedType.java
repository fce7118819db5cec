/**
 * Declares one method that maps an int value to an int.
 */
public interface IdentifiedType {
	int mapValue(int value);
}

/**
 * Turns one int into another through a single abstract method.
 */
public interface ValueMapping {
	int mapValue(int unused);
}

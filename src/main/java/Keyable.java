/**
 * A value with a long key and a match test against another Keyable.
 */
public interface Keyable {

	long getKey();

	boolean matchesOther(Keyable keyable);
}

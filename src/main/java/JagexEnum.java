/**
 * Gives implementing types a single integer id through getId.
 */
public interface JagexEnum {

    int getId();
}

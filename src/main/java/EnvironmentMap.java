/**
 * Abstract base type with no members of its own, used only through its subclasses.
 */
public abstract class EnvironmentMap {
}

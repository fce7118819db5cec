/**
 * Declares a single no-argument tick method that the other interfaces build on.
 */
public interface Ticker {

    public void tick();
}

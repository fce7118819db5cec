/**
 * A Ticker that also reports a priority and a count.
 */
public interface Prioritized extends Ticker {

    public int getPriority();
    public int getCount();
}

/**
 * Declared like Tickable: a Prioritized that only redeclares tick.
 */
public interface Tickable2 extends Prioritized
{
	@Override
	public void tick();
}

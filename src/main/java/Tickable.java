/**
 * A Prioritized that redeclares tick and adds no further members.
 */
public interface Tickable extends Prioritized
{
	@Override
	public void tick();
}

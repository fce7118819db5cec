/**
 * Holds prefetch counters and a script op that resolves a popped packed component id, using its
 * upper 16 bits to index the widget cache; the constructor throws.
 */
public class PrefetchHelper
{

	static int prefetchIndex = 0;
	static Js5PrefetchType[] prefetchTypes;
	static int prefetchCursor = 0;
	static int prefetchTotal;

	static void executeComponentStackOp(ScriptState state)
	{
		int packed = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(packed, -352962864);
		Widget widget = Component.getWidgetCache[packed >> 16];
		SoundConstants.setComponentValue(component, widget, state);
	}

	public static int getRevision()
	{
		return 14;
	}

	PrefetchHelper() throws Throwable
	{
		throw new Error();
	}

}

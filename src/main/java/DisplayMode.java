/**
 * Holds one display mode's height, width, refresh rate and bit depth, and also carries three
 * unrelated static helpers: a script opcode that replaces the top two ints with their maximum, a
 * bounds-checked lookup into an item container's id array, and a choice among three startup
 * routines.
 */
public class DisplayMode
{
	public int height;
	public int width;
	public int refreshRate;
	int bitDepth;
	public static short[] shortArray;
	public static long longValue;

	DisplayMode()
	{
	}

	static void opMax(ScriptState scriptState, int garbage)
	{
		scriptState.intOffset -= 2;
		int first = scriptState.intStack[scriptState.intOffset];
		int second = scriptState.intStack[scriptState.intOffset + 1];
		// After the offset drops by two, the pre-increment and -1 write into the slot that held
		// first, so a stack ending in 3, 7 ends in 7.
		scriptState.intStack[++scriptState.intOffset - 1] = first > second ? first : second;
	}

	public static int getContainerId(int id, int index, boolean flag, int garbage)
	{
		ItemContainerNode containerNode = ClientFlags.getItemContainer(id, flag);
		if (containerNode == null)
		{
			return -1;
		}
		else
		{
			// A negative or out-of-range index gives -1, the same result as a missing container.
			return index >= 0 && index < containerNode.getIds.length ? containerNode.getIds[index] : -1;
		}
	}

	static void chooseLaunchPath()
	{
		// Startup data takes priority, then a selected index other than -1, and otherwise the two
		// text parameters.
		if (GameClient.startupData != null)
		{
			DataStartup.begin();
		}
		else if (StartupParams.selectedIndex != -1)
		{
			IndexedStartup.begin(-233249054);
		}
		else
		{
			TextStartup.begin(StartupParams.firstValue, StartupParams.secondValue);
		}
	}
}

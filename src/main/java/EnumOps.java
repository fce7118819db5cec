/**
 * A script op that pops an enum id and pushes that enum type's size; the constructor always
 * throws.
 */
public class EnumOps extends ClientGlobals
{
	EnumOps() throws Throwable
	{
		throw new Error();
	}
	
	static void pushEnumCount(ScriptState scriptState)
	{
		int i = scriptState.intStack[--scriptState.intOffset];
		EnumType enumType = GameResetHelper.enumTypeList.getEnumType(i, (byte) 34);
		scriptState.intStack[++scriptState.intOffset - 1] = enumType.getSize();
	}
}

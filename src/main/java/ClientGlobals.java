/**
 * Shared static client state, such as the tick counter, archive, map flags and detail bounds, plus
 * script ops that pop operands from a ScriptState's int, long or object stack and push results. A
 * pop reads at --offset, while a push writes at the current offset and raises it, which ++offset -
 * 1 does in one step. The constructor throws, so only static members are used.
 */
public class ClientGlobals
{
	static int			   tickCounter	= 0;
	public static Js5	   archive;
	static int			   pendingCount;
	static int[][]		   mapFlags;
	static int[][]		   pixelRows;
	static int			   destX;
	static int			   destY;
	static int			   maxDetail	= 100;
	static int			   detailLevel	= 0;
	static int			   minDetail	= 100;
	
	ClientGlobals() throws Throwable
	{
		throw new Error();
	}
	
	static void pushClanSetting(ScriptState scriptState, byte unused)
	{
		int settingId = scriptState.intOperands[scriptState.instructionIndex];
		// The key puts the domain id above bit 16 and the setting id below, so domain 2 with
		// setting 5 gives 131077. A missing setting pushes -1.
		Long value = scriptState.activeClanSettings.getLongSetting(GameClient.clanVarDomain.id << 16 | settingId, -1898287205);
		long l;
		if(value == null)
			l = -1L;
		else
			l = value;
		scriptState.longStack[++scriptState.longOffset - 1] = l;
	}
	
	static void pushFlagState(ScriptState scriptState)
	{
		scriptState.intStack[++scriptState.intOffset - 1] = GameClient.stateFlag ? 1 : 0;
	}
	
	static void pushPackedField(ScriptState scriptState)
	{
		int value = scriptState.intStack[--scriptState.intOffset];
		// Keeps bits 14 to 27: 49159, which is 3 << 14 | 7, yields 3.
		scriptState.intStack[++scriptState.intOffset - 1] = value >> 14 & 0x3fff;
	}
	
	static void setProjectionMatrix(Matrix4f matrix, boolean unused, float left, float right, float bottom, float top, int near, int far)
	{
		int height = GameClient.gameMap.getViewDistance();
		int width = GameClient.gameMap.getDrawDistance();
		matrix.setProjection(left, right, bottom, top, width, height, near, far);
	}
	
	static void pushFontGlyph(ScriptState scriptState)
	{
		scriptState.intOffset -= 2;
		int fontId = scriptState.intStack[scriptState.intOffset];
		int codePoint = scriptState.intStack[scriptState.intOffset + 1];
		
		// A code point of -1 pushes -1 without loading the font.
		if(-1 == codePoint)
			scriptState.intStack[++scriptState.intOffset - 1] = -1;
		else
			scriptState.intStack[++scriptState.intOffset - 1] = InterfaceConstants.fontLoader.getFont(GameClient.resourceProvider, fontId).getCharWidth((char) (MapLabelDrawer.encodeChar((char) codePoint, (byte) 0) & 0xff));
	}
	
	public static void clearCachedEntry(int id)
	{
		TypedKeyNode node = NodeLookup.getOrCreate(1, id);
		node.submit();
	}
	
	static void invokeNamedOp(ScriptState scriptState)
	{
		int id = scriptState.intStack[--scriptState.intOffset];
		String name = (String) scriptState.objectStack[--scriptState.objectOffset];
		TrackCache.handleNamedOp(id, name, -334294795);
	}
	
	public static void setMapFlags(int[][] flags)
	{
		mapFlags = flags;
	}
}

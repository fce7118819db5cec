/**
 * Script ops that read and write a ScriptState's stacks, plus helpers for opcode tests,
 * short-array copies and sprite toolkit setup. The string command pops the object stack before the
 * int stack. The constructor throws, so only static members are used.
 */
public class ScriptOps
{
	static FontSpecification fontSpecification;
	static int				 targetHash;
	
	ScriptOps() throws Throwable
	{
		throw new Error();
	}
	
	static void invokeComponent(ScriptState scriptState)
	{
		int id = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(id, 1760962613);
		// The widget comes from the id's upper 16 bits, so id 0x00050003 uses widget 5.
		Widget widget = Component.getWidgetCache[id >> 16];
		CallbackType.setComponentName(component, widget, scriptState);
	}
	
	static void pushCurrentValue(ScriptState scriptState)
	{
		scriptState.intStack[++scriptState.intOffset - 1] = ScriptValues.currentValue;
	}
	
	static void pushNpcTypeId(ScriptState scriptState)
	{
		scriptState.intStack[++scriptState.intOffset - 1] = ((NPC) scriptState.activeActor).type.id;
	}
	
	static boolean isTargetedOpcode(int opcode, int unused)
	{
		// Opcodes 2 through 6, 1001 and 1002 give true; all others give false.
		if(opcode == 3 || opcode == 4 || 5 == opcode || 6 == opcode || 1001 == opcode || opcode == 1002)
		{
			return true;
		}
		else if(2 == opcode)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	static void pushQuestCheck(ScriptState scriptState)
	{
		// Replaces the deeper operand, a quest id, with 1 or 0 depending on whether that quest's
		// requirement check on the top operand passes, then drops the top, a net pop of one.
		scriptState.intStack[scriptState.intOffset - 2] = QuestTypes.questTypeList
				.get(scriptState.intStack[scriptState.intOffset - 2])
				.meetsRequirement(SettingsHolder.settings, scriptState.intStack[scriptState.intOffset - 1], (byte) -1)
						? 1
						: 0;
		scriptState.intOffset--;
	}
	
	static void invokeStringCommand(ScriptState scriptState)
	{
		String name = (String) scriptState.objectStack[--scriptState.objectOffset];
		int id = scriptState.intStack[--scriptState.intOffset];
		MapSequenceGroups.sendFriendChatRank(name, id);
	}
	
	public static short[] copy(short[] is)
	{
		// Null gives null, and an empty array gives a new empty array.
		if(is == null)
			return null;
		short[] copied = new short[is.length];
		System.arraycopy(is, 0, copied, 0, is.length);
		return copied;
	}
	
	public static void initSpriteToolkits(SpriteToolkit[] toolkits)
	{
		SoundRange.spriteToolkitCount = toolkits.length;
		// Both arrays get ten spare slots past the given toolkits, and each spare slot's id is set
		// to 12.
		Language.spriteToolkits = new SpriteToolkit[SoundRange.spriteToolkitCount + 10];
		BufferedConnectionContext.toolkitIds = new int[SoundRange.spriteToolkitCount + 10];
		System.arraycopy(toolkits, 0, Language.spriteToolkits, 0, SoundRange.spriteToolkitCount);
		
		for(int i = 0; i < SoundRange.spriteToolkitCount; i++)
			BufferedConnectionContext.toolkitIds[i] = Language.spriteToolkits[i].getPaddedHeight();
		
		for(int i = SoundRange.spriteToolkitCount; i < Language.spriteToolkits.length; i++)
			BufferedConnectionContext.toolkitIds[i] = 12;
	}

	/** The logout button's op: the client logs out to its login screen (LogoutHandler.logout). */
	static void disconnect()
	{
		LogoutHandler.logout(false, (byte) 0);
	}
}

/**
 * Finds the quest list tied to a menu entry and offers a script op that lowercases a character
 * code. getMenuItemQuests checks its sources in a fixed order, and the first that matches wins: an
 * interface opcode, then a set param1, then an NPC looked up by timestamp with transforms applied,
 * then a targeted opcode's loc type. Otherwise, or when the NPC is absent or transforms to null,
 * it returns null.
 */
public class MenuOps extends ClientGlobals
{
	MenuOps() throws Throwable
	{
		throw new Error();
	}
	
	static int[] getMenuItemQuests(MenuItemNode menuItem, byte unused)
	{
		int[] quests = null;
		
		if(OggDecoder.isInterfaceOpcode(menuItem.sortKey, 1232406674))
			quests = EntryNode.objTypes.list((int) menuItem.timestamp, 399313232).quests;
		else if(-1 != menuItem.param1)
			quests = EntryNode.objTypes.list(menuItem.param1, -47217326).quests;
		else if(WidgetHelper.isSpecialComponentType(menuItem.sortKey, (byte) 1))
		{
			ObjectNode npcNode = (ObjectNode) GameClient.getNpcNodeCache.get((int) menuItem.timestamp);
			
			if(npcNode != null)
			{
				NPC nPC = (NPC) npcNode.getNpc;
				NPCType npcType = nPC.type;
				
				if(npcType.transformIds != null)
					npcType = npcType.getTransformed(SettingsHolder.settings, -742591624);
				
				if(npcType != null)
					quests = npcType.quests;
			}
		}
		else if(ScriptOps.isTargetedOpcode(menuItem.sortKey, -2047895083))
		{
			// The loc id is bits 32 to 62 of the timestamp.
			LocType locType = GameClient.gameMap.getLocTypes().list((int) (menuItem.timestamp >>> 32 & 2147483647L), -585167645);
			
			if(locType.transforms != null)
				locType = locType.getTransformed(SettingsHolder.settings, -276638337);
			
			if(locType != null)
				quests = locType.quests;
		}
		
		return quests;
	}
	
	static void pushToLowerCase(ScriptState scriptState)
	{
		int value = scriptState.intStack[--scriptState.intOffset];
		scriptState.intStack[++scriptState.intOffset - 1] = Character.toLowerCase((char) value);
	}
}

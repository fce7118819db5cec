/**
 * Removes ground locs for scripts and assembles packet data across calls. loadPacketData appends
 * each chunk to a shared Packet made on first use. A finishing call decodes settings from that
 * Packet and then discards it, so the next call starts a new buffer.
 */
public class PacketOps extends ClientGlobals
{
	static int[] scratchValues;
	
	PacketOps() throws Throwable
	{
		throw new Error();
	}
	
	static void removeGroundLoc(ScriptState scriptState, int unused)
	{
		int id = scriptState.intStack[--scriptState.intOffset];
		if(id != -1)
			GroundLoc.toggleNodeFlag(id, -592204410);
	}
	
	public static void loadPacketData(boolean finish, byte[] data, int unused)
	{
		if(null == ScriptExecutor.packetBuffer)
			ScriptExecutor.packetBuffer = new Packet(20000);
		
		ScriptExecutor.packetBuffer.writeBytes(data, 0, data.length);
		
		if(finish)
		{
			ModeFlag2.decodeSettings(ScriptExecutor.packetBuffer.data, 730298296);
			ServerSettings.flaggedEntries = new FlaggedEntry[Node_Registry.entryCount];
			int count = 0;
			
			for(int i = SoundRange.rangeStart; i <= SoundRange.rangeEnd; i++)
			{
				FlaggedEntry entry = LinkedBoundingShape.getCachedEntry(i, -623637707);
				
				if(entry != null)
					ServerSettings.flaggedEntries[count++] = entry;
			}
			
			ServerSettings.dirty = false;
			ClickTargetListener.lastClickTime = ComparisonOperator.currentTimeMonotonic();
			ScriptExecutor.packetBuffer = null;
		}
	}
}

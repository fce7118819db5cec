/**
 * Stores integer values by id in a hash table created on first write, falls back to defaults for
 * unset ids, and reads bit fields out of stored values. It also holds small static helpers that
 * push values onto a script's int stack.
 */
public class VarnValueStore
{
	HashTable	 table;
	int			 capacity;
	public void setValue(int id, int value, byte changedOnly)
	{
		if (table == null)
		{
			// When changedOnly is 1 and no table exists yet, the write is dropped instead of
			// allocating one.
			if (changedOnly == 1)
				return;
			table = new HashTable(capacity);
		}
		IntegerNode node = (IntegerNode)table.get(id);
		if (node != null)
			node.value = value;
		else
		{
			node = new IntegerNode(value);
			table.put(node, id);
		}
	}
	public int getValue(int varnId)
	{
		IntegerNode node = table == null ? null : (IntegerNode)table.get(varnId);
		if (node != null)
			return node.value;
		// Unset ids read as 0 when their type character is 'i' and as -1 otherwise.
		VarnType varnT = VarnTypeListHolder.varnTypeList.getVarnType(varnId, -686259154);
		if ('i' == varnT.typeChar)
			return 0;
		return -1;
	}
	public int getBitField(int varnBitId)
	{
		VarnBitType vbt = SpotType.varnBitTypeList.getVarnBitType(varnBitId, (byte)72);
		int varnId = vbt.varpIndex;
		int varnValue = getValue(varnId);
		// mask covers bits 0..highBit before shifting down by lowBit
		int bitRange = 31 == vbt.highBit ? -1 : (1 << 1 + vbt.highBit) - 1;
		return (varnValue & bitRange) >>> vbt.lowBit;
	}
	VarnValueStore(int capacity1)
	{
		capacity = capacity1;
	}
	public void clearValues()
	{
		if (table != null)
			table.clear();
	}
	static void pushOfferCompleted(ScriptState scriptState)
	{
		int slot = scriptState.intStack[--scriptState.intOffset];
		int state = GameClient.geOffers[slot].getOfferState();
		// Pushes 1 when the offer in the popped slot has state 2, else 0.
		scriptState.intStack[++scriptState.intOffset - 1] = state == 2 ? 1 : 0;
	}
	static void pushStoredCount(ScriptState scriptState)
	{
		scriptState.intStack[++scriptState.intOffset - 1] = ChainedList.count;
	}
	static boolean isFlaggedId(int flag, byte flagsBit)
	{
		// Returns true only for 2, 3, 4, 8, 9 or 19.
		if (flag != 19 && flag != 4 && 3 != flag && flag != 8 && 2 != flag && flag != 9)
			return false;
		return true;
	}
}

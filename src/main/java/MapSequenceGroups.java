import java.util.Random;

/**
 * Loads groups of transform parts from file 0 of a Js5 archive and hands them out, shuffled when a
 * group is marked active. A version below 4, or a mismatch with the known action type ids, leaves
 * an empty group table and transformId -1. Otherwise each listed group is read, and ids up to the
 * maximum that are not listed get default groups. The static members are script and packet helpers
 * built on a ScriptState int stack.
 */
public class MapSequenceGroups
{
	int transformId;
	ConfigGroup[] groups;
	Js5 archive;
	public static Js5 fontMetricsJs5;

	public boolean isValid(byte b)
	{
		boolean valid;
		if (-1 != this.transformId)
		{
			valid = true;
		}
		else
		{
			valid = false;
		}

		return valid;
	}

	/**
	 * Yields an inactive group with no parts when no transform is set; otherwise the group has one
	 * part built from transformId and the given slot and value.
	 */
	ConfigGroup buildDefaultGroup(int slot, int value)
	{
		if (this.transformId == -1)
		{
			return new ConfigGroup(false, new TransformPart[0]);
		}
		else
		{
			TransformPart part = new TransformPart(this.transformId, slot, value);
			return new ConfigGroup(false, new TransformPart[] { part });
		}
	}

	public ResourceGroup loadDefinition(int groupId)
	{
		byte[] data = this.archive.getFile(groupId, 0);
		ResourceGroup mapdefinition = new ResourceGroup();
		mapdefinition.readEntries(new Packet(data));
		return mapdefinition;
	}

	public TransformPart[] getShuffledParts(int index, int dummy) {
		// Out-of-range indexes, including every index when the table is empty, get a fresh default
		// group's parts with slot and value 0.
		if (index >= 0 && index < this.groups.length) {
			ConfigGroup group = this.groups[index];

			if (group.active && group.parts.length > 1) {
				// the default part at index 0 keeps its place when a transform is set
				int shuffleStart = this.transformId == -1 ? 0 : 1;
				Random random = new Random();
				TransformPart[] shuffled = new TransformPart[group.parts.length];

				// Shuffling works on a copy, so the stored group keeps its order.
				System.arraycopy(group.parts, 0, shuffled, 0, shuffled.length);

				for (int i = shuffleStart; i < shuffled.length; ++i) {
					// Each position from shuffleStart on is swapped with one drawn via randomInt
					// with bound length - shuffleStart and shifted by shuffleStart; with 4 parts
					// and a transform set, the bound is 3.
					int swapIndex = shuffleStart + CacheEntry2.randomInt(random, shuffled.length - shuffleStart, -95510004);
					TransformPart temp = shuffled[i];

					shuffled[i] = shuffled[swapIndex];
					shuffled[swapIndex] = temp;
				}

				return shuffled;
			} else {
				// This is the group's own array, not a copy, so writing to it changes the stored
				// group.
				return group.parts;
			}
		} else {
			return this.buildDefaultGroup(0, 0).parts;
		}
	}

	public MapSequenceGroups(ConfigContext context, Language language, Js5 archive)
	{
		this.archive = archive;
		Packet buffer = new Packet(this.archive.getFile(0, 0));

		// An absent or empty file gives -1 and so falls into the empty-table branch below.
		int maybeVersion;
		if (buffer.data != null && buffer.data.length >= 1)
		{
			maybeVersion = buffer.readUnsignedByte();
		}
		else
		{
			maybeVersion = -1;
		}

		if (maybeVersion < 4)
		{
			this.groups = new ConfigGroup[0];
			this.transformId = -1;
		}
		else
		{
			// the header lists the action type ids the data was written for; any mismatch discards the data
			int typeCount = buffer.readUnsignedByte();
			ActionType[] actionTypes = ObjectBoundaryState.getRotationModes((byte) 0);
			boolean typesMatch = true;
			if (typeCount == actionTypes.length)
			{
				for (int i = 0; i < actionTypes.length; ++i)
				{
					int typeId = buffer.readUnsignedByte();
					if (actionTypes[i].id != typeId)
					{
						typesMatch = false;
						break;
					}
				}
			}
			else
			{
				typesMatch = false;
			}

			if (!typesMatch)
			{
				this.groups = new ConfigGroup[0];
				this.transformId = -1;
			}
			else
			{
				int groupCount = buffer.readUnsignedByte();
				int maxGroupId = buffer.readUnsignedByte();

				int defaultSlot;
				int defaultValue;
				if (maybeVersion > 2)
				{
					this.transformId = buffer.readShort();
					defaultSlot = buffer.readUnsignedTriByte();
					defaultValue = buffer.readUnsignedShort();
				}
				else
				{
					this.transformId = -1;
					defaultSlot = 0;
					defaultValue = 0;
				}

				// Slots run from 0 to maxGroupId; a listed groupId above maxGroupId throws
				// ArrayIndexOutOfBoundsException.
				this.groups = new ConfigGroup[1 + maxGroupId];

				for (int i = 0; i < groupCount; ++i)
				{
					int groupId = buffer.readUnsignedByte();
					boolean shuffled = buffer.readUnsignedByte() == 1;
					int partCount = buffer.readUnsignedShort();
					TransformPart[] parts;
					if (this.transformId == -1)
					{
						parts = new TransformPart[partCount];

						for (int j = 0; j < partCount; ++j)
						{
							int fileId = buffer.readUnsignedShort();
							int slot = buffer.readUnsignedTriByte();
							int value = buffer.readUnsignedShort();
							parts[j] = new TransformPart(fileId, slot, value);
						}

						this.groups[groupId] = new ConfigGroup(shuffled, parts);
					}
					else
					{
						// With a transform set, the header's default part takes index 0 and the
						// parts read here shift up by one, so partCount 2 gives 3 parts.
						parts = new TransformPart[1 + partCount];
						parts[0] = new TransformPart(this.transformId, defaultSlot, defaultValue);

						for (int j = 0; j < partCount; ++j)
						{
							int fileId = buffer.readUnsignedShort();
							int slot = buffer.readUnsignedTriByte();
							int value = buffer.readUnsignedShort();
							parts[j + 1] = new TransformPart(fileId, slot, value);
						}
					}

					this.groups[groupId] = new ConfigGroup(shuffled, parts);
				}

				// After this loop every slot is non-null, which getShuffledParts relies on when it
				// reads group.active.
				for (int i = 0; i < maxGroupId + 1; ++i)
				{
					if (this.groups[i] == null)
					{
						this.groups[i] = this.buildDefaultGroup(defaultSlot, defaultValue);
					}
				}

			}
		}
	}

	static void setComponentParam(Component component, Widget widget, ScriptState state, short dummy) {
		// Pops two ints, with the key below the value on the stack.
		state.intOffset -= 2;
		int paramKey = state.intStack[state.intOffset];
		int paramValue = state.intStack[1 + state.intOffset];

		// A value equal to the param type's default clears the param instead of storing it.
		boolean alwaysSet = ConnectionState.paramTypeList.get(paramKey, 2014042335).defaultInt != paramValue;

		if (alwaysSet) {
			component.setParamValue(paramKey, paramValue);
		} else {
			component.clearParam(paramKey, 754944972);
		}

	}

	static void closeOpenComponent(ScriptState state, int dummy) {
		state.intOffset--;

		int componentUid = state.intStack[state.intOffset];
		ComponentNode node = (ComponentNode) GameClient.getComponentNodeCache.get(componentUid);
		// Only cached nodes of type 3 are closed; unknown uids and other types just leave the
		// stack one shorter.
		if (node != null && 3 == node.type) {
			ParticleEmitterRaw.closeInterfaceRecursive(node, true, true, (byte) 81);
		}
	}

	public static void sendFriendChatRank(String name, int rank)
	{
		BufferedConnectionContext connection = ConnectionHolder.getConnection();
		OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.FRIENDCHAT_CHANGERANK, connection.isaacCipher, (byte) 97);
		// The length byte is one more than the encoded name length and is written before the name
		// and the rank.
		packet.buffer.writeByte(1 + StringCodec.encodedLength(name));
		packet.buffer.writeString(name);
		packet.buffer.writeByteC(rank);
		connection.queuePacket(packet);
	}

	static void pushLookupValue(ScriptState state, int dummy) {
		int lookupKey = state.intStack[--state.intOffset];
		LookupEntry entry = LookupTable.getEntry(lookupKey);

		// A key with no entry pushes -1, so the stack depth is the same either way.
		if (entry == null) {
			state.intStack[++state.intOffset - 1] = -1;
		} else {
			state.intStack[++state.intOffset - 1] = entry.value;
		}

	}
}

/**
 * Reports load progress for one named Js5 archive entry: 100 once the entry has loaded, otherwise
 * the archive's percentage. The class also carries static helpers: a container decompressor, a
 * packed-record reader, a string splitter and several script stack ops.
 */
public class ResourceLoader implements ILoader
{

	@Override
	public LoadingRequirementType getRequirementType(byte ignored)
	{
		return LoadingRequirementType.ARCHIVE_ENTRY;
	}

	String resourceName;
	Js5 archive;
	public static SoundChannel soundChannel;
	static AdvancedMemoryCache cache;

	@Override
	public int getLoaderValue(int ignored)
	{
		if (archive.loadEntry(resourceName, 1455800208))
		{
			return 100;
		}
		return archive.percentComplete(resourceName, (byte) -41);
	}

	ResourceLoader(Js5 archive, String name)
	{
		this.archive = archive;
		resourceName = name;
	}

	static byte[] decompress(byte[] data, byte ignored)
	{
		Packet buffer = new Packet(data);
		int ctype = buffer.readUnsignedByte();
		int clen = buffer.readInt();
		// A limit of 0 turns off the upper bound, but a negative length is always rejected.
		if (clen < 0 || Js5.maxContainerLength != 0 && clen > Js5.maxContainerLength)
		{
			throw new RuntimeException();
		}
		// Type 0 is stored uncompressed; other types carry a second int for the uncompressed
		// length, so their payload starts after 9 header bytes, which is the offset given to
		// bzip2.
		if (ctype == 0)
		{
			byte[] stored = new byte[clen];
			buffer.readBytes(stored, 0, clen, 586724476);
			return stored;
		}
		int len = buffer.readInt();
		if (len < 0 || Js5.maxContainerLength != 0 && len > Js5.maxContainerLength)
		{
			throw new RuntimeException(new StringBuilder("Length:").append(len).toString());
		}
		byte[] decompressed = new byte[len];
		if (ctype == 1)
		{
			BZip2Decompressor.decompress(decompressed, len, data, clen, 9);
		}
		else
		{
			// The gzip decompressor is one shared instance, so calls on it are serialised.
			synchronized (Js5.gzipDecompressor)
			{
				Js5.gzipDecompressor.inflateInto(buffer, decompressed, -1708214470);
			}
		}
		return decompressed;
	}

	/**
	 * Reads three unsigned bytes, then that many value bytes, e.g. 2, 1, 3, 10, 20, 30 gives type
	 * 2, variant 1 and values [10, 20, 30].
	 */
	static InputCombo readPackedInfo(Packet packet)
	{
		int type = packet.readUnsignedByte();
		int variant = packet.readUnsignedByte();
		int length = packet.readUnsignedByte();
		int[] values = new int[length];
		for (int index = 0; index < length; index++)
		{
			values[index] = packet.readUnsignedByte();
		}
		return new InputCombo(type, variant, values);
	}

	static void executeIfOp(ScriptState state, short ignored)
	{
		ComponentTarget target;
		if (state.secondaryActive)
		{
			target = state.secondaryTarget;
		}
		else
		{
			target = state.primaryTarget;
		}
		ComponentTarget resolved = target;
		Component component = resolved.component;
		Widget widget = resolved.widget;
		SkyboxTypeList.setComponentMenuText(component, widget, state, (byte) -6);
	}

	public static int sharedCounter;

	static void pushClientValue(ScriptState state)
	{
		state.intStack[++state.intOffset - 1] = ClientState.failureCount;
	}

	static void setLinkedComponent(Component component, Widget widget, ScriptState state, int ignored)
	{
		state.intOffset -= 2;
		int groupId = state.intStack[state.intOffset];
		int childId = state.intStack[1 + state.intOffset];
		// If both ids are -1 the link is cleared; any other pair is looked up as a child
		// component.
		if (groupId == -1 && -1 == childId)
		{
			component.linkedComponent = null;
		}
		else
		{
			component.linkedComponent = TaggedRecord.getChildComponent(groupId, childId);
		}
	}

	/**
	 * Returns one more part than there are separators and keeps empty parts, e.g. "a,,b" split on
	 * ',' gives a, an empty string and b.
	 */
	public static String[] split(String text, char separator, int ignored)
	{
		int count = SceneEntitySub1.countChar(text, separator, -507136389);
		String[] parts = new String[count + 1];
		int partIndex = 0;
		int start = 0;
		for (int i = 0; i < count; i++)
		{
			int end;
			for (end = start; text.charAt(end) != separator; end++)
			{
			}
			parts[partIndex++] = text.substring(start, end);
			start = 1 + end;
		}
		parts[count] = text.substring(start);
		return parts;
	}

	public static String getMenuAction(MenuItemNode node, int ignored)
	{
		if (!CameraState.isMenuOpen && node != null)
		{
			return node.getAction;
		}
		return "";
	}

	static void branchIfGreater(ScriptState state)
	{
		state.intOffset -= 2;
		if (state.intStack[state.intOffset] > state.intStack[state.intOffset + 1])
		{
			// Pops two ints and, if the first is greater, adds the current instruction's operand
			// to instructionIndex as a relative jump.
			state.instructionIndex += state.intOperands[state.instructionIndex];
		}
	}

}

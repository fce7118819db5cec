/**
 * Static loading state shared with other client code, plus standalone helpers: a fixed entry-size
 * table filled at class load, a packet for a confirmed selection, a recursive component-tree pass
 * and a script op that pushes an item's cost. The constructor throws, so the class is used only
 * through its static members.
 */
public class LoadingState
{

	static OcclusionBuilder[] occlusionBuilders;
	public static LoadingStatus statusSource;

	public static SkyboxTypeList skyboxTypes;

	static long getCurrentTime()
	{
		return GameShell.clock.getTime((byte) 62);
	}

	/**
	 * The array has 37 slots; the static block fills 0 to 31 and 36, leaving 32 to 35 at 0.
	 */
	static int[] entrySizes = new int[37];

	static
	{
		entrySizes[0] = 4;
		entrySizes[1] = 4;
		entrySizes[2] = 1;
		entrySizes[3] = 2;
		entrySizes[4] = 6;
		entrySizes[5] = 4;
		entrySizes[6] = 2;
		entrySizes[7] = 44;
		entrySizes[8] = 2;
		entrySizes[9] = 2;
		entrySizes[10] = 2;
		entrySizes[11] = 2;
		entrySizes[12] = 2;
		entrySizes[13] = 1;
		entrySizes[14] = 2;
		entrySizes[15] = 2;
		entrySizes[16] = 2;
		entrySizes[17] = 1;
		entrySizes[18] = 1;
		entrySizes[19] = 1;
		entrySizes[20] = 1;
		entrySizes[21] = 1;
		entrySizes[22] = 1;
		entrySizes[23] = 1;
		entrySizes[24] = 1;
		entrySizes[25] = 1;
		entrySizes[26] = 1;
		entrySizes[27] = 1;
		entrySizes[28] = 1;
		entrySizes[29] = 1;
		entrySizes[30] = 1;
		entrySizes[31] = 1;
		entrySizes[36] = 1;
	}

	static MapSequenceGroups mapSequenceGroups;

	static void sendSelectionPacket(int ignored)
	{
		// Nothing is queued unless a selection exists, is not cancelled and is confirmed.
		if (SelectionState.current != null && !SelectionState.current.isCancelled() && SelectionState.current.isConfirmed(1171432946))
		{
			OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.selectionPacket, GameClient.getGameConnetion.isaacCipher, (byte) 73);
			packet.buffer.writeInt(SelectionState.current.id);
			GameClient.getGameConnetion.queuePacket(packet);
		}
	}

	static int loadState;
	static Js5 loadingSpritesJs5;
	static Thread loaderThread;
	static LoadingTask worker;

	static void updateComponentTree(Component[] components, int parentId, byte ignored)
	{
		// Each call handles the children of one parent id and skips hidden ones; recursion goes
		// down a level by passing a child's ihash.
		for (int index = 0; index < components.length; index++)
		{
			Component component = components[index];
			if (component != null && component.getParentID == parentId && !GameClient.isComponentHidden(component))
			{
				if (component.getType == 0)
				{
					// A type 0 component recurses into the same array, then into its own child
					// array, then refreshes its interface if a cached node exists for it.
					updateComponentTree(components, component.ihash, (byte) 0);
					if (component.getComponents != null)
					{
						updateComponentTree(component.getComponents, component.ihash, (byte) 0);
					}
					ComponentNode componentNode = (ComponentNode) GameClient.getComponentNodeCache.get(component.ihash);
					if (componentNode != null)
					{
						ClientFlags.refreshInterface(componentNode.getMainID);
					}
				}
				if (component.getType == 6 && -1 != component.animationId)
				{
					// The animation is created on the first visit, then reset whenever advancing
					// it by the elapsed ticks finishes it, so it loops.
					if (component.animation == null)
					{
						component.animation = new ComponentAnimation();
						component.animation.update(component.animationId);
					}
					if (component.animation.advance(GameClient.elapsedTicks, 1564053629) && component.animation.isFinished())
					{
						component.animation.reset();
					}
				}
			}
		}
	}

	LoadingState() throws Throwable
	{
		throw new Error();
	}

	static void getItemCost(ScriptState state)
	{
		// Pops an item id and pushes its cost into the same slot.
		int itemId = state.intStack[--state.intOffset];
		state.intStack[++state.intOffset - 1] = EntryNode.objTypes.list(itemId, 78014706).cost;
	}

	static int unusedCounter = -1;

	static int loadedCount;
	static int currentIndex = -1;
	static int pendingLoads;

	static String currentLabel;
	static long timestamp;

	static LoadingScreen[] pendingWriters;

}

public class FriendLoginUpdate extends BoundingShape {

	/**
	 * Captured once at construction: the monotonic clock value divided by 1000, truncated to int.
	 */
	int time = (int) (ComparisonOperator.currentTimeMonotonic() / 1000L);
	short world;
	String name;

	FriendLoginUpdate(String name, int world) {
		super();
		this.name = name;
		// Narrowed to short, so world numbers outside -32768..32767 wrap.
		this.world = (short) world;
	}

	/**
	 * skapar en kopia av en byte array
	 * 
	 * @param arr den array av bytes som skall kopieras
	 * @return en kopia av bytes arrayen
	 */
	public static byte[] copyBytes(byte[] arr) {
		// Null input returns null instead of throwing; an empty array gives a new empty array.
		if (arr == null)
			return null;
		byte[] ret = new byte[arr.length];
		System.arraycopy(arr, 0, ret, 0, arr.length);
		return ret;
	}

	/**
	 * Queues a sprite request for the component when its sprite is not cached
	 * yet, and marks the component as updated.
	 *
	 * @param toolkit the toolkit used to look up the cached sprite
	 * @param component the component whose sprite is needed
	 */
	static void cacheComponent(Toolkit toolkit, Component component, int dummy) {
		// The top byte of shadowColor is forced to 0xff here and in the queued request, so the
		// lookup and the request use the same colour key.
		boolean notCached = EntryNode.objTypes.getSprite(toolkit, component.childId, component.getComponentStackSize,
				component.getBorderThickness, 0xff000000 | component.shadowColor, component.stackMode,
				component.usePlayerModel ? LocalPlayerHolder.getMyPlayer.getDefinition : null) == null;

		// Cached sprites need no work; only a miss queues a request and marks the component
		// updated.
		if (notCached) {
			CameraFocus.spriteRequests.add(new SpriteRequestNode(component.childId, component.getComponentStackSize,
					component.getBorderThickness, 0xff000000 | component.shadowColor, component.stackMode,
					component.usePlayerModel), 631035154);
			ComponentBuffer.markComponentUpdated(component, -2102779076);
		}
	}
}

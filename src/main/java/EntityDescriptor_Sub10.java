/**
 * Stores an int into CutsceneManager.varValues under a 64-bit key, updating an existing
 * IntegerNode in place or inserting a new one when the key is absent. The class also holds the
 * shared preferences object used by other code, a camera-state reset, and a helper that runs
 * component scripts for a loaded widget.
 */
public class EntityDescriptor_Sub10 extends EntityDescriptor
{

	long hash;
	int value;
	public static GameSettings preferences;

	@Override
	public void execute(int dummy) {
		IntegerNode node = (IntegerNode) CutsceneManager.varValues.get(hash);
		if (node != null) {
			node.value = value;
		}
		else {
			CutsceneManager.varValues.put(new IntegerNode(value), hash);
		}
		return;
	}

	EntityDescriptor_Sub10(Packet buf, boolean bool) {
		super(buf);
		int key = buf.readUnsignedShort();
		if (bool) {
			// Setting bit 32 keeps the two key spaces apart: key 5 becomes 0x100000005 when bool
			// is true and stays 5 when it is false.
			hash = 0x100000000L | key;
		}
		else {
			hash = key;
		}
		value = buf.readInt();
	}

	public static void resetCameraState() {
		for (int i = 0; i < 5; i++) {
			GameClient.cameraShaking[i] = false;
		}
		GameClient.cameraMoveToX = -1;
		GameClient.cameraLookAtX = -1;
		ResourceGroup.pendingCount = 0;
		BoundaryObject.objectCount = 0;
		GameResetHelper.getMinimapSetting = 5;
		RenderLayer.globalCounter = -1;
		MinimapDelay.pendingDelay = -1;
		GameClient.cameraResetTick = GameClient.tick;
		Rasterizer.savedCount = ChainList.count;
		EntityDescriptor_Sub17.lastProjectileId = CameraFocus.cameraY;
		ComponentBuffer.slotCount = Whirlpool.cameraZ;
		NodeLoader2.sequenceCounter = EmissiveTriangle.getCameraPitch;
		CameraYawState.savedYaw = MSIType.getCameraYaw;
	}

	static void showWidgetComponents(int interfaceId, int trigger) {
		// Component scripts run only if loadWidget returns true.
		if (CacheEntry.loadWidget(interfaceId, null)) {
			CastedEntityList.processComponentScripts(Component.getWidgetCache[interfaceId].getComponents, trigger, -2105446373);
		}
	}

}

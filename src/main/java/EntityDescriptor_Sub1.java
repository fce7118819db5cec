/**
 * Reads a string argument and an unsigned-short slot after the base id, and on execute runs the
 * script in GameClient.activeScriptId with them. The static helpers apply a component angle to the
 * chosen script target, switch to a lobby world, and search a rectangle of tiles.
 */
public class EntityDescriptor_Sub1 extends EntityDescriptor
{

	String argument;
	int slot;
	public static int cachedValue;

	@Override
	public void execute(int dummy) {
		// A script id of -1 means no script is active, and execute then does nothing.
		if (GameClient.activeScriptId != -1) {
			DefinitionLoader.runScript(GameClient.activeScriptId, argument, slot);
		}
		return;
	}

	EntityDescriptor_Sub1(Packet buf) {
		super(buf);
		argument = buf.readString();
		slot = buf.readUnsignedShort();
	}

	static void executeWidgetAction(ScriptState state, int left) {
		ComponentTarget target;
		if (state.useSecondaryTarget) {
			target = state.secondaryTarget;
		}
		else {
			target = state.primaryTarget;
		}
		ComponentTarget selected = target;
		Component component = selected.component;
		Widget widget = selected.widget;
		SkyboxType.setComponentAngle(component, widget, state);
	}

	public static void joinLobbyWorld(int index, int dummy) {
		if (NpcTypeList.isReady(958667606)) {
			// lastId is cleared only when switching to a different index.
			if (index != ClientState.pendingIndex) {
				ClientState.lastId = -1L;
			}
			ClientState.pendingIndex = index;
			GameClient.getLobbyConnetion.disconnect(-2134062639);
			NpcTypeList.setClientState(4, 1725179316);
		}
	}

	static boolean containsTileWithFlag(int[][] tileFlags, int[][] tileValues, int flag, int left, int top, int right, int bottom, int dummy) {
		// Both bounds are inclusive; the first tile that matches flag and has a value of 1 or less
		// ends the search with true.
		for (int x = left; x <= right; x++) {
			for (int y = top; y <= bottom; y++) {
				if (tileFlags[x][y] == flag && tileValues[x][y] <= 1) {
					return true;
				}
			}
		}
		return false;
	}

}

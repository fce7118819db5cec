/*
 * An abstract base with no instance state that holds static helpers: a reflective canvas setting,
 * script ops that pop ScriptState operands and act on components, fonts or clan data, a
 * cached-node removal and a teleport command builder.
 */
import java.awt.Canvas;
import java.lang.reflect.Method;

public abstract class TextureBinding {

    static FontSpecification textureFont;
    public static int pendingCount;

    TextureBinding() {
    }

	public static void disableCanvasRepaint(Canvas canvas) {
		try {
			// Using reflection lets the call fail quietly, since any exception from the lookup or
			// the invocation is dropped.
			Class<?> clazz = Class.forName("java.awt.Canvas");
			Method m = clazz.getMethod("setIgnoreRepaint", boolean.class);
			m.invoke(canvas, Boolean.TRUE);
		} catch (Exception ignored) {
			/* Do nothing */
		}
	}

    static void opSetComponentHidden(Component component, Widget widget, ScriptState scriptState, byte flags) {
        component.hidden = scriptState.intStack[--scriptState.intOffset] == 1;
        ComponentBuffer.markComponentUpdated(component, 215659883);
    }

    static void opSetActiveComponentFlag(ScriptState scriptState, byte flags) {
        ComponentTarget target = scriptState.useTargetA ? scriptState.targetA : scriptState.targetB;
        Component component = target.component;
        Widget widget = target.widget;
        CursorTypeList.setComponentFlag(component, widget, scriptState, 34);
    }

    static void opSetFontMode(ScriptState scriptState) {
        int mode = scriptState.intStack[--scriptState.intOffset];
        // Modes outside 0 to 5 fall back to 2.
        if (mode < 0 || mode > 5) {
            mode = 2;
        }

        MonochromeJavaFont.setToolkit(mode, false);
    }

    public static void removeCachedNode(int id) {
        OggStreamNode node = (OggStreamNode)MenuTypes.hashTable.get(id);
        if(node != null) {
            // Closes the decoder and sends the node's id and flag before the node leaves the
            // table.
            node.oggDecoder.close(-1690913392);
            ClientUtils.sendClientPacketShort(node.id, node.flag);
            node.unlink();
        }
    }

    static void sendTeleportCommand(int planeWorldX, int realWorldX, int realWorldY) {
        // Each coordinate splits into a 64-unit block (>> 6) and an offset inside it (& 0x3F); for
        // example, 3205 gives 50 and 5.
        final String command = "tele " + planeWorldX + TextConstants.separator + (realWorldX >> 6) + TextConstants.separator + (realWorldY >> 6) + TextConstants.separator + (realWorldX & 0x3F) + TextConstants.separator + (realWorldY & 0x3F);

        System.out.println(command);
        Animation.executeCommand(command, true, false, -119247101);
    }

    static ReleaseChannel[] getSupportedModes() {
        // A new array is built on each call, so callers may change it.
        return new ReleaseChannel[] {
                ReleaseChannel.WIP, ReleaseChannel.RC,
                ReleaseChannel.BUILDLIVE, ReleaseChannel.INTBETA,
                ReleaseChannel.LIVE
        };
    }

    static void opGetClanChannelName(ScriptState scriptState) {
        scriptState.objectStack[scriptState.objectOffset++] = scriptState.activeClanChannel.name;
    }
}

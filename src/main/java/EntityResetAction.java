/*
 * Holds a cutscene action that reads one link index and resets that cutscene entity on execute. It
 * also holds static helpers that open a URL by one of several routes, test the menu item count,
 * and strip angle-bracket tags from a string on a script's object stack.
 */
import java.awt.Desktop;
import java.net.URI;

public class EntityResetAction extends EntityDescriptor {
    int linkIndex;

    EntityResetAction(Packet bytebuf) {
        super(bytebuf);
        linkIndex = bytebuf.readUnsignedShort();
    }

    @Override
    public void execute(int i) {
        CutsceneManager.cutsceneEntities[linkIndex].reset();
    }

    public static void openUrl(String url, boolean browserSupportRequired, boolean useAppletViewer, String windows, boolean forceJavascript, boolean forceNewWindow, byte i) {
        if (browserSupportRequired) {
            // The desktop browser is tried first unless forceJavascript is set; if browsing
            // throws, control falls through to the OS-based routes below.
            if (!forceJavascript && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                try {
                    Desktop.getDesktop().browse(new URI(url));
                    return;
                } catch (Exception exception) {
                    ;
                }
            }

            // An OS name starting with win uses mode 0 unless forceJavascript is set, which sends
            // it to mode 2; a name starting with mac goes through tryOpenUrl.
            if (PlatformInfo.osName.startsWith("win") && !forceJavascript) {
                ClientScriptOps.isOpenJsCommand(url, 0);
            } else if (PlatformInfo.osName.startsWith("mac")) {
                StringUtil.tryOpenUrl(url, 1, windows, (byte)1);
            } else {
                ClientScriptOps.isOpenJsCommand(url, 2);
            }
        } else {
            ClientScriptOps.isOpenJsCommand(url, 3);
        }

    }

    static boolean hasPendingLogin() {
        // True only for a positive menuItemCount.
        if (CameraState.menuItemCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    static void stripTags(ScriptState scriptState, int i) {
        String s = (String)scriptState.objectStack[--scriptState.objectOffset];
        StringBuilder sb = new StringBuilder(s.length());
        boolean tagStart = false;

        // Characters from a '<' through the next '>' are dropped, so "a<b>c" becomes "ac"; a '<'
        // that is never closed drops the rest of the string.
        for (int i2 = 0; i2 < s.length(); i2++) {
            char c = s.charAt(i2);
            if (60 == c) {
                tagStart = true;
            } else {
                if (62 == c) {
                    tagStart = false;
                    continue;
                }

                if (!tagStart) {
                    sb.append(c);
                }
            }
        }

        scriptState.objectStack[++scriptState.objectOffset - 1] = sb.toString();
    }


}

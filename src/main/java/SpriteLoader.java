/*
 * Loads one configured sprite as a loading-screen element and draws it scaled to the canvas,
 * alongside static helpers for script ops, submenu layout, sprite decoding and error text. Through
 * the element interface, checkShort asks the archive for the sprite's file, write builds the
 * toolkit sprite from it, and onEvent draws that sprite, so write must run before a visible
 * onEvent. The sprite is fitted to the canvas width, or to the height when the width fit would
 * overflow, and centred on the other axis. describeThrowable condenses a throwable's stack trace
 * into a single line.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

public class SpriteLoader implements LoadingElement {

    Js5 archive;
    SpriteElementConfig spriteEntry;
    SpriteToolkit toolkit;
    public static Js5ResourceProvider[] resourceProviders;

    @Override
    public void write(int unused) {
        // Decodes the sprite into a drawable toolkit sprite; onEvent dereferences toolkit, so this
        // has to run before any visible draw.
        this.toolkit = TaggedRecord.loadSpriteToolkit(this.archive, this.spriteEntry.spriteId, (byte) 21);
    }

    SpriteLoader(Js5 archive, SpriteElementConfig spriteEntry) {
        this.archive = archive;
        this.spriteEntry = spriteEntry;
    }

    @Override
    public boolean checkShort(short unused) {
        // Reports whether the archive request for the sprite's file succeeds.
        return this.archive.request(this.spriteEntry.spriteId, -285310238);
    }

    @Override
    public void onEvent(boolean visible, int unused) {
        if (visible) {
            // The drawing area never drops below the minimum canvas size, even when the real
            // canvas is smaller.
            int width = GameShell.getCanvasWidth > GameClient.minimumCanvasWidth ? GameShell.getCanvasWidth : GameClient.minimumCanvasWidth;
            int height = GameShell.getCanvasHeight > GameClient.minimumCanvasHeight ? GameShell.getCanvasHeight : GameClient.minimumCanvasHeight;
            int videoWidth = this.toolkit.getWidth();
            int videoHeight = this.toolkit.getHeight();
            int x = 0;
            int newW = width;
            // Width-first fit: a 1600x900 sprite on a 1024x768 area gives newH = 900*1024/1600 =
            // 576 and y = (768-576)/2 = 96. Multiplying before dividing keeps integer precision.
            int newH = videoHeight * width / videoWidth;
            int y = (height - newH) / 2;

            // fit to height instead when the width-fitted image is too tall
            if (newH > height) {
                newH = height;
                // For example, a 600x800 sprite on 1024x768 would need newH 1365, so newH becomes
                // 768, newW = 600*768/800 = 576 and x = (1024-576)/2 = 224.
                newW = videoWidth * height / videoHeight;
                x = (width - newW) / 2;
                y = 0;
            }

            this.toolkit.drawScaled(x, y, newW, newH);
        }
    }

    static void pushComponentAction(ScriptState state, int val) {
        int componentId = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(componentId, 628654302);
        // The component id is popped first and the action index second, so a script pushes the
        // index before the id.
        int actionIndex = state.intStack[--state.intOffset];
        // The script's index is 1-based. An index past the end of the array, a null slot or a
        // missing array pushes an empty string.
        actionIndex--;

        if (component.getActions != null && actionIndex < component.getActions.length && component.getActions[actionIndex] != null) {
            state.objectStack[++state.objectOffset - 1] = component.getActions[actionIndex];
        } else {
            state.objectStack[++state.objectOffset - 1] = "";
        }
    }

    static void pushHsvAsRgb(ScriptState state) {
        int hsl = state.intStack[--state.intOffset];
        // The converted colour is masked to its low 16 bits to index hsvToRgbTable.
        state.intStack[++state.intOffset - 1] =
                AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(hsl) & '\uffff'];
    }

    /**
     * Positions a submenu for group and stores its x, y, width and group in shared static state;
     * it does nothing while no menu is open. Width is the widest item measured with the chosen
     * font, plus 8.
     */
    static void layoutMenu(MenuGroupNode group, int minY, byte unused) {
        if (CameraState.isMenuOpen) {
            FontSpecification font = ItemContainerNode.chooseFont(-107465667);
            int requiredWidth = 0;

            for (MenuItemNode nod = (MenuItemNode) group.items.first(); nod != null;
                 nod = (MenuItemNode) group.items.next()) {
                int c = MenuItemMeasurer.measureWidth(nod, font, (byte) -53);
                if (c > requiredWidth) {
                    requiredWidth = c;
                }
            }

            requiredWidth += 8;
            // Clamping uses a height of items plus 21, while the stored submenu height adds 26 or
            // 22 depending on useFontMetrics.
            int requiredHeight = group.itemCount * CameraState.getMenuItemHeight + 21;
            SubMenuLayout.getSubMenuHeight = CameraState.getMenuItemHeight * group.itemCount + (CameraState.useFontMetrics ? 26
                    : 22);
            // Opens to the right of the main menu and flips to its left when it would pass the
            // canvas edge. For example, menu x 600, menu width 150 and submenu width 120 on a
            // 765-wide canvas give 870 > 765, so x = 480. A negative x is clamped to 0.
            int xClamp = CameraState.getMenuX + MenuWidthHolder.getMenuWidth;
            if (xClamp + requiredWidth > GameShell.getCanvasWidth) {
                xClamp = CameraState.getMenuX - requiredWidth;
            }

            if (xClamp < 0) {
                xClamp = 0;
            }

            int padding = CameraState.useFontMetrics ? 20 + font.height + 1 : 31;

            // With font metrics this works out to minY - 20, otherwise to minY - 30 + font.height.
            // The submenu is then moved up so its bottom stays on the canvas, but never above 0.
            int yClamp = minY - padding + font.height + 1;
            if (requiredHeight + yClamp > GameShell.getCanvasHeight) {
                yClamp = GameShell.getCanvasHeight - requiredHeight;
            }

            if (yClamp < 0) {
                yClamp = 0;
            }

            SubMenuAnchor.getSubMenuX = xClamp;
            CameraState.getSubMenuY = yClamp;
            SubMenuWidthHolder.getSubMenuWidth = requiredWidth;
            CameraState.getCurrentMenuGroupNode = group;
        }
    }

    /**
     * The first frame of sprite set id (archive.getFile(id)), or null while the file is not there.
     */
    static Sprite getSprite(Js5 archive, int id) {
        Sprite[] sprites = getSprites(archive, id);
        return sprites == null ? null : sprites[0];
    }

    /**
     * Same as the single-id form, but for file fileId inside group groupId.
     */
    static Sprite getSprite(Js5 archive, int groupId, int fileId) {
        Sprite[] sprites = getSprites(archive, groupId, fileId);
        return sprites == null ? null : sprites[0];
    }

    /**
     * Every frame of sprite set id (archive.getFile(id)), or null while the file is not there.
     */
    static Sprite[] getSprites(Js5 archive, int id) {
        return SpriteDecoder.decodeSprites(archive.getFile(id));
    }

    static Sprite[] getSprites(Js5 archive, int groupId, int fileId) {
        return SpriteDecoder.decodeSprites(archive.getFile(groupId, fileId));
    }

    static String describeThrowable(Throwable exception, byte unused) throws IOException {
        String error = "";
        // A WrappedRuntimeException contributes its context as a prefix and is replaced by its
        // cause, whose trace is the one condensed.
        if (exception instanceof WrappedRuntimeException) {
            WrappedRuntimeException runtimeException = (WrappedRuntimeException) exception;
            error = runtimeException.context + " | ";
            exception = runtimeException.getCause();
        }

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exception.printStackTrace(printWriter);
        printWriter.close();
        String extendedStackTrace = stringWriter.toString();
        BufferedReader bufferedReader = new BufferedReader(new StringReader(extendedStackTrace));
        // The first line of printStackTrace output describes the throwable itself; it is held back
        // and appended after all frames.
        String firstLine = bufferedReader.readLine();

        // condenses each stack frame to its method name plus line number
        while (true) {
            String currentLine = bufferedReader.readLine();
            if (currentLine == null) {
                // Result shape is "context | frames | description", e.g. "ctx | Foo.bar:42
                // Baz.run:10 | java.lang.Error: boom".
                error = error + "| " + firstLine;
                return error;
            }

            int parenthesisStart = currentLine.indexOf('(');
            int parenthesisEnd = currentLine.indexOf(')', parenthesisStart + 1);
            String className;
            if (-1 != parenthesisStart) {
                className = currentLine.substring(0, parenthesisStart);
            } else {
                className = currentLine;
            }

            className = className.trim();
            // Keeps only the text after the last space or tab, so "\tat Foo.bar(Foo.java:42)"
            // yields Foo.bar. A line without parentheses, such as "... 3 more", contributes just
            // its last word.
            className = className.substring(className.lastIndexOf(' ') + 1);
            className = className.substring(className.lastIndexOf('\t') + 1);
            error = error + className;
            if (parenthesisStart != -1 && -1 != parenthesisEnd) {
                int fileNameIndex = currentLine.indexOf(".java:", parenthesisStart);
                if (fileNameIndex >= 0) {
                    // Starting 5 characters into ".java:" lands on the colon, so "(Foo.java:42)"
                    // appends ":42". Frames without ".java:", such as native methods, add nothing
                    // here.
                    error = error + currentLine.substring(5 + fileNameIndex, parenthesisEnd);
                }
            }

            error = error + ' ';
        }
    }
}

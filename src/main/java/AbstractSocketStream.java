/*
 * Defines an abstract socket stream for byte reads and writes with timeout and buffer-size
 * settings. Static script helpers pop a component id or operands from a ScriptState and hand them
 * to component runners. They also select between two strings.
 */
import java.io.IOException;

public abstract class AbstractSocketStream {
    public abstract boolean available(int i, int j) throws IOException;
    
    public abstract int read(byte[] data, int i, int j, int k)
	throws IOException;
    
    public abstract void write(byte[] data, int i, int j, int k)
	throws IOException;
    
    public abstract void setTimeout(int i);
    
    public abstract void setBufferSize(int i);
    
    public abstract int readByte(int i) throws IOException;
    
    AbstractSocketStream() {
	/* empty */
    }
    
    static void resetStreams(ScriptState script) {
	GzipDecompressor.closeLogStream();
    }
    
    static void runComponentScriptTyped(ScriptState script) {
	int componentId = script.intStack[--script.intOffset];
	Component component = VarpType.getComponentById(componentId,
							-748316370);
	// The high 16 bits of the component id pick the widget in the widget cache.
	Widget widget = Component.getWidgetCache[componentId >> 16];
	ComponentScriptRunner.run(component, widget, script);
    }
    
    static void handleTypeFourComponent(Component component, Widget widget,
					ScriptState script) {
	// Only type 4 components are refreshed; other types leave the script stacks untouched.
	if (component.getType == 4) {
	    ComponentRefresher.refresh(component, widget, script,
					 1504396498);
	}
    }
    
    static void selectStringOperand(ScriptState script, byte b) {
	// Pops two strings and one int; an int of 1 pushes the first string, and any other value, such
	// as 0, pushes the second.
	script.objectOffset -= 2;
	String first = (String) script.objectStack[script.objectOffset];
	String second = (String) script.objectStack[1 + script.objectOffset];
	if (script.intStack[--script.intOffset] == 1)
	    script.objectStack[script.objectOffset++] = first;
	else
	    script.objectStack[script.objectOffset++] = second;
    }
    
    public static String sharedString;
}

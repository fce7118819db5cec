/**
 * What the shell knows of the machine and the canvas: the canvas size (set by GameClient's loop from
 * the canvas), the maximum heap in MB, the processor count, and the machine id file read at login.
 */
public class GameShell {
	static int canvasOffsetX;
	static int canvasOffsetY;
	static Clock clock = new Clock();
	static ConnectionState connectionState;
	static int debugCounter;
	static FontMetrics2 font26;
	static int getCanvasHeight;
	static int getCanvasWidth;
	static java.io.RandomAccessFile headerFile;
	/**
	 * In MB.
	 */
	static int maxMemory;
	static int pingValue;
	/**
	 * Read by the GameSettings defaults: above 1, the frame rate option starts at 4, else at 2.
	 */
	static int processorCount;

	public GameShell() {
	}

	static void executeComponentAction(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: GameShell.executeComponentAction");
	}

	static int handleOpcode23(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: GameShell.handleOpcode23");
	}

	static int handleOpcode241(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: GameShell.handleOpcode241");
	}

	static int handleOpcode696(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: GameShell.handleOpcode696");
	}
}

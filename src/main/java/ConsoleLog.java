// skeleton: generated from its callers; fill in every body marked unwritten.

public class ConsoleLog {
	static int frameCount;
	static int lastTick;
	static String[] lines;

	public ConsoleLog() {
	}
}

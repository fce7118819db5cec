/**
 * The developer console's log: its lines, newest first (ChatVarpStore.addChatMessage), made when the
 * first line comes (MouseDefaults.initFontMetrics).
 */
public class ConsoleLog {
	static int frameCount;
	static int lastTick;
	static String[] lines;

	public ConsoleLog() {
	}
}

/**
 * Holds three static flags, one per mouse button, each false until set.
 */
public class MouseButtonFlags {
	static boolean button1Active;
	static boolean button2Active;
	static boolean button3Active;

	public MouseButtonFlags() {
	}
}

/**
 * Holds a single static boolean array; instances carry no state.
 */
public class WidgetValidity {
	static boolean[] getValidWidgetArray;

	public WidgetValidity() {
	}
}

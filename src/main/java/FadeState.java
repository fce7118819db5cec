/**
 * One static int of extra fade, shared across the program.
 */
public class FadeState {
	static int extraFade;

	public FadeState() {
	}
}

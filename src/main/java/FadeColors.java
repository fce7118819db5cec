/**
 * One static int holding the previous fade red value, shared program-wide.
 */
public class FadeColors {
	static int previousFadeRed;

	public FadeColors() {
	}
}

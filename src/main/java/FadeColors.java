// skeleton: generated from its callers; fill in every body marked unwritten.

public class FadeColors {
	static int previousFadeRed;

	public FadeColors() {
	}
}

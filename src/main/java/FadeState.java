// skeleton: generated from its callers; fill in every body marked unwritten.

public class FadeState {
	static int extraFade;

	public FadeState() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class AmbientParams {
	int colour;
	int end;
	int intensity;
	int start;

	public AmbientParams() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class RecolorDst {
	int length;

	public RecolorDst() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class Shadow extends VersionXShadow {

	public Shadow() {
	}
}

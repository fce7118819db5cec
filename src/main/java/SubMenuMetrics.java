// skeleton: generated from its callers; fill in every body marked unwritten.

public class SubMenuMetrics {
	static int getSubMenuWidth;

	public SubMenuMetrics() {
	}
}

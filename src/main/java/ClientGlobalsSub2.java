// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientGlobalsSub2 {
	static int[] spanX;

	public ClientGlobalsSub2() {
	}
}

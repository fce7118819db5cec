/**
 * Holds one static int array, spanX, which starts out null, and has no logic.
 */
public class ClientGlobalsSub2 {
	static int[] spanX;

	public ClientGlobalsSub2() {
	}
}

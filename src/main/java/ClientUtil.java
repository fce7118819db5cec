/**
 * Holds one static int field, savedWideZoomMin, which starts at zero.
 */
public class ClientUtil {
	static int savedWideZoomMin;

	public ClientUtil() {
	}
}

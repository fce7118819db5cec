/**
 * Holds one static flag, resetRequested, which is false until assigned.
 */
public class ResetFlags {
	static boolean resetRequested;

	public ResetFlags() {
	}
}

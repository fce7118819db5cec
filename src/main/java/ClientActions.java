// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientActions {
	static int[][] cutscenePoints;

	public ClientActions() {
	}
}

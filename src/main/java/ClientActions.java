/**
 * Holds one static two-dimensional int array, cutscenePoints, which starts out null.
 */
public class ClientActions {
	static int[][] cutscenePoints;

	public ClientActions() {
	}
}

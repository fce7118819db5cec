/**
 * Holds one static array of NameIdPair, categories, which is null until something assigns it.
 */
public class ClanState {
	static NameIdPair[] categories;

	public ClanState() {
	}
}

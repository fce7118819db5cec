/**
 * Each instance carries a single int, id, which starts at zero until it is set.
 */
public class ClanVarDomain {
	int id;

	public ClanVarDomain() {
	}
}

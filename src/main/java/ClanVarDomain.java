// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanVarDomain {
	int id;

	public ClanVarDomain() {
	}
}

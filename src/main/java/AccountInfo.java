// skeleton: generated from its callers; fill in every body marked unwritten.

public class AccountInfo {

	public AccountInfo() {
	}

	int getAccountType() {
		throw new UnsupportedOperationException("unwritten: AccountInfo.getAccountType");
	}
}

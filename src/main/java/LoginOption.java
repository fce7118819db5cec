// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoginOption {

	public LoginOption() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: LoginOption.getValue");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class RSAnimable_Mobile {

	public RSAnimable_Mobile() {
	}
}

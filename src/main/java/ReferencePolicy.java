public class ReferencePolicy {

	public ReferencePolicy() {
	}
}

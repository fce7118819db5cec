/**
 * An empty class whose only member is a public no-argument constructor.
 */
public class RequestSource {

	public RequestSource() {
	}
}

/**
 * An empty class whose only member is a public no-argument constructor, so its instances carry no
 * state.
 */
public class ba {

	public ba() {
	}
}

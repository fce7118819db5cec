/**
 * Declares no methods; only the type itself carries meaning.
 */
public interface Tag {
	//just a marker
}

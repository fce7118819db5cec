/**
 * Declares no methods; only the type itself carries meaning.
 */
public interface Marker {
	//just a marker
}

/**
 * Declares no state or behaviour; it has only its no-argument constructor.
 */
public class BindingTarget {

	public BindingTarget() {
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class BindingTarget {

	public BindingTarget() {
	}
}

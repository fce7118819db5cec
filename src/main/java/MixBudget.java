// skeleton: generated from its callers; fill in every body marked unwritten.

public class MixBudget {
	int usage;

	public MixBudget() {
	}
}

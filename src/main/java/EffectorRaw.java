// skeleton: generated from its callers; fill in every body marked unwritten.

public class EffectorRaw {
	int type;

	public EffectorRaw() {
	}
}

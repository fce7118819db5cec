/**
 * Adds nothing to VersionXShadow except a public no-argument constructor.
 */
public class Shadow extends VersionXShadow {

	public Shadow() {
	}
}

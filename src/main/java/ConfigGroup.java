/**
 * Holds an active flag with transform parts; isSpecialType returns true only for types 0, 14, 18
 * and 19.
 */
public class ConfigGroup {

	public static Js5 archive;

	boolean active;
	TransformPart[] parts;

	ConfigGroup(boolean ACTIVE, TransformPart[] PARTS) {
		active = ACTIVE;
		parts = PARTS;
	}

	static boolean isSpecialType(int type, int UNUSED) {
		if (19 != type && 14 != type && type != 18 && type != 0) {
			return false;
		}
		return true;
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class CharacterTable {
	static char[] extraChars;

	public CharacterTable() {
	}
}

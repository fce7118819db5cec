/**
 * Holds one static char array, extraChars, which stays null until other code fills it.
 */
public class CharacterTable {
	static char[] extraChars;

	public CharacterTable() {
	}
}

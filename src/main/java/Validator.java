/**
 * Declares checks of a byte, of a name string and of a string prefix.
 */
public interface Validator {
	
	public boolean isValidByte(byte bite);
	public boolean isValidName(String text, byte dummy);
	public boolean isValidPrefix(String text, int dummy);
}

/**
 * Declares decoding of a byte array with a FontSpecification into an Object.
 */
public interface FontDecoder {

	Object decode(byte[] bytes, FontSpecification fontSpecification, boolean flag, int arg0);
}

/**
 * Node pairing an int array with a byte array, both kept by reference.
 */
public class ArrayPairNode extends Node {

	int[] intValues;

	byte[] byteValues;

	ArrayPairNode(int[] ints, byte[] bytes) {
		intValues = ints;
		byteValues = bytes;
	}
}

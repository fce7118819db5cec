/**
 * Holds only fields. The constructor leaves them all at their defaults.
 */
public class ShortTable {

	short[] shortArray0;
	short shortValue0;
	short shortValue1;
	short[] shortArray1;
	short[] shortArray2;
	short[] shortArray3;
	int[] intArray0;
	byte byteValue0;
	short[] shortArray4;
	short[] shortArray5;
	short[] shortArray6;
	short[] shortArray7;
	short[] shortArray8;
	int[] intArray1;

	ShortTable() {

	}
}

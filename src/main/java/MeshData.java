/**
 * Holds one byte array and three short arrays, with no behaviour.
 */
public class MeshData
{
	byte[]	 bytes;
	short[]	 shorts1;
	short[]	 shorts2;
	short[]	 shorts3;
	MeshData()
	{
	}
}

/**
 * Precomputes float sine and cosine at 16384 equal steps of a full turn, so index i stands for the
 * angle i × 2π / 16384.
 */
public class SinCosTables
{

	static float[] sinTable;
	static float[] cosTable;

	static
	{
		sinTable = new float[0x4000];
		cosTable = new float[0x4000];
		double step = 2.0 * Math.PI / (double) 0x4000;
		for (int i = 0; i < 0x4000; i++)
		{
			sinTable[i] = (float) Math.sin((double) i * step);
			cosTable[i] = (float) Math.cos((double) i * step);
		}
	}

	SinCosTables() throws Throwable
	{
		throw new Error();
	}

}

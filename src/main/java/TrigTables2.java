/**
 * Precomputes sine and cosine tables of 16384 entries covering one full turn, where index i gives
 * the angle i times 2π/16384.
 */
public class TrigTables2
{
    static float[] sinTable = new float[16384];
    static float[] cosTable = new float[16384];

    static
    {
        double d = 0.00038349519697141029D;
        for(int i = 0; i < 16384; i++)
        {
            sinTable[i] = (float)Math.sin((double)i * d);
            cosTable[i] = (float)Math.cos((double)i * d);
        }

    }

    TrigTables2() throws Throwable
    {
        throw new Error();
    }
}

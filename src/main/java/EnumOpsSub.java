/**
 * Adds nothing to EnumOps; its constructor always throws an Error.
 */
public class EnumOpsSub extends EnumOps
{
	EnumOpsSub() throws Throwable
	{
		throw new Error();
	}
}

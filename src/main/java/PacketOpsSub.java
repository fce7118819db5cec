/**
 * Adds nothing to PacketOps; its constructor always throws an Error.
 */
public class PacketOpsSub extends PacketOps
{
	PacketOpsSub() throws Throwable
	{
		throw new Error();
	}
}

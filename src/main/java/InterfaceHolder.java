/**
 * Holds one Handler reference, which stays null until it is assigned.
 */
public class InterfaceHolder
{
	Handler handler;

	InterfaceHolder()
	{
	}
}

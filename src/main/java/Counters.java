/**
 * Holds three int values with no behaviour of its own.
 */
public class Counters {
	int firstValue;
	int secondValue;
	int thirdValue;

	Counters()
	{
	}
}

/**
 * Holds two objects with value equality: two Pairs are equal when first and second each match by
 * equals, with null matching only null, and hashCode follows the same fields so equal pairs hash
 * alike.
 */
public class Pair
{
	public Object second;
	public Object first;

	@Override
	public String toString()
	{
		return first + ", " + second;
	}

	@Override
	public boolean equals(Object object)
	{
		if (object != null && object instanceof Pair)
		{
			Pair rhs = (Pair) object;

			if (first == null)
			{
				if (rhs.first != null)
				{
					return false;
				}
			}
			else if (!first.equals(rhs.first))
			{
				return false;
			}

			if (second == null)
			{
				if (rhs.second != null)
				{
					return false;
				}
			}
			else if (!second.equals(rhs.second))
			{
				return false;
			}

			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		int hash = 0;

		if (first != null)
			hash += first.hashCode();

		// Weighting second by 31 makes swapped pairs usually hash apart; first hashing to 1 and
		// second to 2 gives 63, and swapped gives 33.
		if (second != null)
			hash += 31 * second.hashCode();

		return hash;
	}

	public Pair(Object first, Object second)
	{
		this.first = first;
		this.second = second;
	}
}

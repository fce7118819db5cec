// skeleton: generated from its callers; fill in every body marked unwritten.

public class GeOffers {
	int offerValue;
	int price;

	public GeOffers() {
	}

	int getAmount(int p0) {
		throw new UnsupportedOperationException("unwritten: GeOffers.getAmount");
	}

	int getState() {
		throw new UnsupportedOperationException("unwritten: GeOffers.getState");
	}
}

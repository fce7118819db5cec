// skeleton: generated from its callers; fill in every body marked unwritten.

public class GrandExchangeOffers {
	int price;

	public GrandExchangeOffers() {
	}

	int getStatus() {
		throw new UnsupportedOperationException("unwritten: GrandExchangeOffers.getStatus");
	}
}

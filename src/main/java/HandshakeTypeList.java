// skeleton: generated from its callers; fill in every body marked unwritten.

public class HandshakeTypeList {

	public HandshakeTypeList() {
	}

	static HandshakeType[] values() {
		throw new UnsupportedOperationException("unwritten: HandshakeTypeList.values");
	}
}

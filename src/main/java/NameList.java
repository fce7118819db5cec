// skeleton: generated from its callers; fill in every body marked unwritten.

public class NameList {

	public NameList() {
	}

	MELType get(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: NameList.get");
	}
}

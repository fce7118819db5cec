// skeleton: generated from its callers; fill in every body marked unwritten.

public class CharMapList {

	public CharMapList() {
	}

	MELType get(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: CharMapList.get");
	}
}

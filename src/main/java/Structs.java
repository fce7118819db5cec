// skeleton: generated from its callers; fill in every body marked unwritten.

public class Structs {

	public Structs() {
	}

	ActiveSetting getStruct(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Structs.getStruct");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class ParamTable {

	public ParamTable() {
	}

	int getParam(int p0) {
		throw new UnsupportedOperationException("unwritten: ParamTable.getParam");
	}
}

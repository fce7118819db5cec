// skeleton: generated from its callers; fill in every body marked unwritten.

public class NativeModel {
	int attachments;
	int bindings;
	int nativeid;

	NativeModel() {
	}

	NativeModel(NativeContext p0) {
		throw new UnsupportedOperationException("unwritten: NativeModel.NativeModel");
	}

	void BA(NativeModel p0, NativeModel p1, int p2, boolean p3, boolean p4) {
		throw new UnsupportedOperationException("unwritten: NativeModel.BA");
	}
}

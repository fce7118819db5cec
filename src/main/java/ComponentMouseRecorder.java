// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentMouseRecorder extends MouseRecorder {
	static MSITypeList msiTypeList;

	ComponentMouseRecorder() {
	}

	ComponentMouseRecorder(java.awt.Component p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: ComponentMouseRecorder.ComponentMouseRecorder");
	}

	static void addGroundItem(int p0, int p1, int p2, ObjStack p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ComponentMouseRecorder.addGroundItem");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class AnimatedFloorObject {

	public AnimatedFloorObject() {
	}

	void applyAnimation(CameraOffset p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.applyAnimation");
	}

	static Script decodeScript(byte[] p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.decodeScript");
	}

	static int handleOpcode462(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.handleOpcode462");
	}

	static int handleOpcode642(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.handleOpcode642");
	}

	static int handleOpcode894(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.handleOpcode894");
	}

	static int stringSize(String p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.stringSize");
	}
}

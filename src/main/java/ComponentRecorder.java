// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentRecorder {

	public ComponentRecorder() {
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: ComponentRecorder.reset");
	}
}

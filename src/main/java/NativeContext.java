// skeleton: generated from its callers; fill in every body marked unwritten.

public class NativeContext extends Toolkit {

	public NativeContext() {
	}
}

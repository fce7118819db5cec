// skeleton: generated from its callers; fill in every body marked unwritten.
package jaclib.memory;

public class Source {

	public Source() {
	}

	public int method2() {
		throw new UnsupportedOperationException("unwritten: Source.method2");
	}
}

// Stand-in for jaclib's native memory library, which can't be had here. It holds only the members
// the client calls, working on Java arrays.
package jaclib.memory;

public class Source {

	public Source() {
	}

	public int method2() {
		throw new UnsupportedOperationException("unwritten: Source.method2");
	}
}

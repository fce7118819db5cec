// skeleton: generated from its callers; fill in every body marked unwritten.

public class IndexArray implements OnInputEvent {

	IndexArray() {
	}

	IndexArray(int[] p0) {
		throw new UnsupportedOperationException("unwritten: IndexArray.IndexArray");
	}

	public boolean matches(AbstractMouseEvent p0, InputTarget[] p1, int p2, AbstactKeyboard p3, int p4) {
		throw new UnsupportedOperationException("unwritten: IndexArray.matches");
	}
}

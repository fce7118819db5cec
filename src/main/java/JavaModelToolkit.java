// skeleton: generated from its callers; fill in every body marked unwritten.

public class JavaModelToolkit {
	static int bufferSize;
	static int lookupSize;

	JavaModelToolkit() {
	}

	JavaModelToolkit(JavaToolkit p0) {
		throw new UnsupportedOperationException("unwritten: JavaModelToolkit.JavaModelToolkit");
	}
}

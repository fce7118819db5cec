// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXVertexDeclaration implements VertexDeclaration {
	int handle;

	DirectXVertexDeclaration() {
	}

	DirectXVertexDeclaration(DirectXToolkit p0, PackedLevels[] p1) {
		throw new UnsupportedOperationException("unwritten: DirectXVertexDeclaration.DirectXVertexDeclaration");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class VertexDeclaration extends DirectXVertexDeclaration {

	public VertexDeclaration() {
	}
}

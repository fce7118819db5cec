// skeleton: generated from its callers; fill in every body marked unwritten.

public class GenericStreamNode extends OggStreamNode {

	GenericStreamNode() {
	}

	GenericStreamNode(jagtheora.ogg.OggStreamState p0) {
		throw new UnsupportedOperationException("unwritten: GenericStreamNode.GenericStreamNode");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXMoveModeTexture extends MoveModeTexture {

	DirectXMoveModeTexture() {
	}

	DirectXMoveModeTexture(DirectXToolkit p0, ConfigHolder p1) {
		throw new UnsupportedOperationException("unwritten: DirectXMoveModeTexture.DirectXMoveModeTexture");
	}
}

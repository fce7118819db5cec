// skeleton: generated from its callers; fill in every body marked unwritten.

public class EnvironmentLayer {

	EnvironmentLayer() {
	}

	EnvironmentLayer(Toolkit p0, SecurePacket p1, int p2) {
		throw new UnsupportedOperationException("unwritten: EnvironmentLayer.EnvironmentLayer");
	}
}

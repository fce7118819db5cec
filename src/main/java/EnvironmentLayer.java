public class EnvironmentLayer {

	EnvironmentLayer() {
	}

	EnvironmentLayer(Toolkit p0, SecurePacket p1, int p2) {
		throw new UnsupportedOperationException("not in the first commit: EnvironmentLayer.EnvironmentLayer");
	}

	void add(GameRegion p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: EnvironmentLayer.add");
	}

	void remove(GameRegion p0, short p1) {
		throw new UnsupportedOperationException("not in the first commit: EnvironmentLayer.remove");
	}
}

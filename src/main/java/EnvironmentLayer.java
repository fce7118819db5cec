/**
 * A layer built from a toolkit, a SecurePacket and a toolkit id, which can be added to and removed
 * from a GameRegion scene.
 */
public class EnvironmentLayer {

	EnvironmentLayer() {
	}

	EnvironmentLayer(Toolkit toolkit, SecurePacket buffer, int toolkitId) {
		throw new UnsupportedOperationException("not in the first commit: EnvironmentLayer.EnvironmentLayer");
	}

	void add(GameRegion scene, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: EnvironmentLayer.add");
	}

	void remove(GameRegion scene, short unused) {
		throw new UnsupportedOperationException("not in the first commit: EnvironmentLayer.remove");
	}
}

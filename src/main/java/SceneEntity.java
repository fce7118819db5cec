// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class SceneEntity {

	SceneEntity() {
	}

	SceneEntity(int p0, TextAlignment p1, Alignment p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: SceneEntity.SceneEntity");
	}

	static void clearScene() {
		throw new UnsupportedOperationException("unwritten: SceneEntity.clearScene");
	}

	static void closeMenu() {
		throw new UnsupportedOperationException("unwritten: SceneEntity.closeMenu");
	}

	abstract ActionType getLayer(int p0);

	static int handleOpcode714(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: SceneEntity.handleOpcode714");
	}

	static int handleOpcode789(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: SceneEntity.handleOpcode789");
	}

	static int handleOpcode879(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: SceneEntity.handleOpcode879");
	}

	static void reset() {
		throw new UnsupportedOperationException("unwritten: SceneEntity.reset");
	}

	static void setWindowMode(int p0, int p1, int p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: SceneEntity.setWindowMode");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class CastedEntity {
	boolean deferred;
	static Object entityStack;
	boolean flag;
	Object owner;
	static java.util.Stack pool;
	GameSceneEntity sceneEntity;

	public CastedEntity() {
	}

	static int handleOpcode43(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CastedEntity.handleOpcode43");
	}

	static int handleOpcode440(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CastedEntity.handleOpcode440");
	}

	static int handleOpcode671(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CastedEntity.handleOpcode671");
	}

	static int handleOpcode970(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CastedEntity.handleOpcode970");
	}

	boolean matches(Toolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: CastedEntity.matches");
	}
}

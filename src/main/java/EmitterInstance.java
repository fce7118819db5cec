public class EmitterInstance {
	boolean active;
	ParticleEmitterRaw emitterRaw;
	/**
	 * Made once at class load and shared by every instance.
	 */
	static LightTypeList lightTypeList = new LightTypeList();
	int remaining;
	EmissiveTriangle triangle;
	ParticleSystem system;
	long lastTime;

	EmitterInstance() {
	}

	/** An emitter for one emissive triangle of a model, in system, stepped from startTime on. */
	EmitterInstance(Toolkit toolkit, EmissiveTriangle triangle, ParticleSystem system, long startTime) {
		// toolkit is not read here.
		this.triangle = triangle;
		// Taken from the triangle now; resetEmitter takes it again when the triangle changes.
		this.emitterRaw = triangle.getEmitter();
		this.system = system;
		this.lastTime = startTime;
	}

	static int handleOpcode287(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.handleOpcode287");
	}

	static int handleOpcode367(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.handleOpcode367");
	}

	static int handleOpcode558(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.handleOpcode558");
	}

	static int handleOpcode669(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.handleOpcode669");
	}

	static int handleOpcode719(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.handleOpcode719");
	}

	void render(GameRegion gameRegion, Toolkit toolkit, long time) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.render");
	}

	/**
	 * The emitter's triangle is still on the model (ParticleSystem.syncEmitters): its emitter is
	 * taken again, as the triangle names it now (as ParticleNode.resetNode does for an effector).
	 */
	void resetEmitter(int unused) {
		// Only emitterRaw is replaced; the system, lastTime, remaining and active keep their
		// values.
		emitterRaw = triangle.getEmitter();
	}

	void step(Toolkit toolkit, long time, int timeDiff, boolean unfrozen, int unused) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.step");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class EmitterInstance {
	boolean active;
	ParticleEmitterRaw emitterRaw;
	static LightTypeList lightTypeList;
	int remaining;
	EmissiveTriangle triangle;
	ParticleSystem system;
	long lastTime;

	EmitterInstance() {
	}

	/** An emitter for one emissive triangle of a model, in system, stepped from startTime on. */
	EmitterInstance(Toolkit toolkit, EmissiveTriangle triangle, ParticleSystem system, long startTime) {
		this.triangle = triangle;
		this.emitterRaw = triangle.getEmitter();
		this.system = system;
		this.lastTime = startTime;
	}


	static int handleOpcode287(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.handleOpcode287");
	}

	static int handleOpcode367(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.handleOpcode367");
	}

	static int handleOpcode558(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.handleOpcode558");
	}

	static int handleOpcode669(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.handleOpcode669");
	}

	static int handleOpcode719(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: EmitterInstance.handleOpcode719");
	}

	void render(GameRegion p0, Toolkit p1, long p2) {
		throw new UnsupportedOperationException("unwritten: EmitterInstance.render");
	}

	void resetEmitter(int p0) {
		throw new UnsupportedOperationException("unwritten: EmitterInstance.resetEmitter");
	}

	void step(Toolkit p0, long p1, int p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: EmitterInstance.step");
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentSupport {

	public ComponentSupport() {
	}

	static ParticleEmitterRaw getParticleEmitter(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ComponentSupport.getParticleEmitter");
	}

	static void setComponentVisibility(Widget p0, Component p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: ComponentSupport.setComponentVisibility");
	}
}

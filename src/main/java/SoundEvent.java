// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundEvent extends Node {
	int priority;

	SoundEvent() {
	}

	SoundEvent(byte p0, int p1, int p2, int p3, int p4, int p5, int p6, Object p7) {
		throw new UnsupportedOperationException("unwritten: SoundEvent.SoundEvent");
	}

	int evaluate(SoundMixer p0) {
		throw new UnsupportedOperationException("unwritten: SoundEvent.evaluate");
	}

	void tick() {
		throw new UnsupportedOperationException("unwritten: SoundEvent.tick");
	}
}

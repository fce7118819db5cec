// skeleton: generated from its callers; fill in every body marked unwritten.

public class Animation {

	Animation() {
	}

	Animation(boolean p0) {
		throw new UnsupportedOperationException("unwritten: Animation.Animation");
	}

	boolean advance(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Animation.advance");
	}

	void apply(ModelToolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Animation.apply");
	}

	void applyFrame(SeqType p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Animation.applyFrame");
	}

	void applyToSlots(ModelToolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Animation.applyToSlots");
	}

	void applyTransform(ModelToolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Animation.applyTransform");
	}

	boolean canAdvance(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Animation.canAdvance");
	}

	static void executeCommand(String p0, boolean p1, boolean p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Animation.executeCommand");
	}

	int getAnimID() {
		throw new UnsupportedOperationException("unwritten: Animation.getAnimID");
	}

	int getFlags(byte p0) {
		throw new UnsupportedOperationException("unwritten: Animation.getFlags");
	}

	int getModelFlags(byte p0) {
		throw new UnsupportedOperationException("unwritten: Animation.getModelFlags");
	}

	int getRequiredFlags(byte p0) {
		throw new UnsupportedOperationException("unwritten: Animation.getRequiredFlags");
	}

	SeqType getSeqType() {
		throw new UnsupportedOperationException("unwritten: Animation.getSeqType");
	}

	static void handleCommand(String p0, boolean p1, boolean p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Animation.handleCommand");
	}

	boolean hasSequence(int p0) {
		throw new UnsupportedOperationException("unwritten: Animation.hasSequence");
	}

	boolean isActive() {
		throw new UnsupportedOperationException("unwritten: Animation.isActive");
	}

	boolean isActive(int p0) {
		throw new UnsupportedOperationException("unwritten: Animation.isActive");
	}

	boolean isDone() {
		throw new UnsupportedOperationException("unwritten: Animation.isDone");
	}

	boolean isFinished() {
		throw new UnsupportedOperationException("unwritten: Animation.isFinished");
	}

	boolean isPaused() {
		throw new UnsupportedOperationException("unwritten: Animation.isPaused");
	}

	boolean isReady(int p0) {
		throw new UnsupportedOperationException("unwritten: Animation.isReady");
	}

	static int method5361(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Animation.method5361");
	}

	static int method5363(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Animation.method5363");
	}

	void play(int p0, boolean p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: Animation.play");
	}

	void play(Object p0, Object p1, Object p2, Object p3) {
		throw new UnsupportedOperationException("unwritten: Animation.play");
	}

	void replay(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Animation.replay");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: Animation.reset");
	}

	void reset(int p0) {
		throw new UnsupportedOperationException("unwritten: Animation.reset");
	}

	void rewind() {
		throw new UnsupportedOperationException("unwritten: Animation.rewind");
	}

	static void setComponentAngle(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Animation.setComponentAngle");
	}

	void setMode(int p0) {
		throw new UnsupportedOperationException("unwritten: Animation.setMode");
	}

	void stop(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: Animation.stop");
	}

	void tick() {
		throw new UnsupportedOperationException("unwritten: Animation.tick");
	}

	void update(int p0) {
		throw new UnsupportedOperationException("unwritten: Animation.update");
	}

	static int clampValue(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Animation.clampValue");
	}
}

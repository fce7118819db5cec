// skeleton: generated from its callers; fill in every body marked unwritten.

public class GameActorAnimation extends Animation {

	GameActorAnimation() {
	}

	GameActorAnimation(GameActor p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: GameActorAnimation.GameActorAnimation");
	}
}

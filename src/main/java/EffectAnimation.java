/** An overlay sequence an actor plays over its others (GameActor.effects), after its start delay. */
public class EffectAnimation extends EntityAnimation {
	/** Ticks left before the effect starts to play (CacheKey.updateActorAnimations counts them down). */
	int variantId;

	EffectAnimation(GameActor actor) {
		// variantId starts at 0, so no delay is counted until one is set.
		super(actor, false);
	}
}

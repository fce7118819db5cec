/**
 * Animation bound to one scene entity; its frame callback plays the sequence's sound for that
 * frame at the entity.
 */
public class EntityAnimation extends Animation {

	GameSceneEntity gameSceneEntity;

	@Override
	void applyFrame(SeqType sequenceType, int frameIndex, int dummy) {
		EntityFilter.playSound(sequenceType, frameIndex, this.gameSceneEntity, (byte) 96);
	}

	EntityAnimation(GameSceneEntity entity, boolean dummy) {
		super(dummy);
		this.gameSceneEntity = entity;
	}

}

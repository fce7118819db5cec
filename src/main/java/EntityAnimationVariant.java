/**
 * EntityAnimation subtype adding a variantId and a shared Js5 archive.
 */
public class EntityAnimationVariant extends EntityAnimation {

	public int variantId;
	public static Js5 archive;

	public EntityAnimationVariant(GameSceneEntity gameSceneEntity2) {
		super(gameSceneEntity2, false);
	}

}

public class MSIType {
	static int getCameraYaw;
	int spriteId;

	public MSIType() {
	}

	/** Whether the type's sprite (spriteId in the sprites archive) can be read. */
	boolean isLoaded() {
		return PlaySongAction.spritesJs5.request(spriteId, 0);
	}
}

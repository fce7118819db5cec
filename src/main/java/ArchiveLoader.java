/**
 * Static holder for three loader instances and the current Js5 archive, plus two helpers. One is a
 * script op that pops an enum id and a string key, checks the enum's value type, and pushes how
 * many keys map to that string. The other polls five sprite and font assets, loading each missing
 * one once its request reports ready, and returns true only when all are present, so callers
 * repeat it until it does.
 */
public class ArchiveLoader
{
	static ArchiveLoader primaryLoader;
	static ArchiveLoader secondaryLoader = new ArchiveLoader();
	public static Js5 archive;
	static ArchiveLoader DEFAULT;

	static
	{
		primaryLoader = new ArchiveLoader();
	}

	ArchiveLoader()
	{
	}
	static void getEnumStringCount(ScriptState state, int unused) {
		// The int stack is popped before the object stack, so the id and key must be the last int
		// and last string pushed.
		int enumId = state.intStack[--state.intOffset];
		String key = (String)state.objectStack[--state.objectOffset];
		if (-1 == enumId) {
			throw new RuntimeException();
		} else {
			EnumType enumType = GameResetHelper.enumTypeList.getEnumType(enumId, (byte)-6);
			if (115 != enumType.value_type) {
				throw new RuntimeException();
			} else {
				int[] keys = enumType.getKeys(key, -1519100345);
				int count = 0;
				if (null != keys) {
					count = keys.length;
				}

				// Writes at the old offset and then advances it; a null key array pushes 0.
				state.intStack[++state.intOffset - 1] = count;
			}
		}
	}
	static boolean areSpritesLoaded(int unused) {
		// Each asset is checked on its own, so one that is not ready does not stop requests for
		// the rest in the same call.
		boolean loaded = true;
		if (null == ClickTargetListener.cursorSprite) {
			if (PlaySongAction.spritesJs5.request(HudAssets.primarySpriteId, -285310238)) {
				ClickTargetListener.cursorSprite = SpriteLoader.getSprite(PlaySongAction.spritesJs5, HudAssets.primarySpriteId);
			} else {
				loaded = false;
			}
		}

		if (null == ColorBuffer.secondarySprite) {
			if (PlaySongAction.spritesJs5.request(WidgetArchives.secondarySpriteId, -285310238)) {
				ColorBuffer.secondarySprite = SpriteLoader.getSprite(PlaySongAction.spritesJs5, WidgetArchives.secondarySpriteId);
			} else {
				loaded = false;
			}
		}

		if (null == HudAssets.tertiarySprite) {
			if (PlaySongAction.spritesJs5.request(ScriptClockOps.tertiarySpriteId, -285310238)) {
				HudAssets.tertiarySprite = SpriteLoader.getSprite(PlaySongAction.spritesJs5, ScriptClockOps.tertiarySpriteId);
			} else {
				loaded = false;
			}
		}

		if (null == ScriptOps.fontSpecification) {
			if (MapSequenceGroups.fontMetricsJs5.request(HudAssets.fontId, -285310238)) {
				ScriptOps.fontSpecification = Static.loadFontSpecification(MapSequenceGroups.fontMetricsJs5, HudAssets.fontId, 0);
			} else {
				loaded = false;
			}
		}

		if (null == FontSprites.sprites) {
			if (PlaySongAction.spritesJs5.request(HudAssets.fontId, -285310238)) {
				FontSprites.sprites = SpriteLoader.getSprites(PlaySongAction.spritesJs5, HudAssets.fontId);
			} else {
				loaded = false;
			}
		}

		return loaded;
	}
}

/**
 * A callback that receives the GameMap through onMapChanged when an implementer is told of a
 * change.
 */
public interface MapObserver {

	void onMapChanged(GameMap map);
}

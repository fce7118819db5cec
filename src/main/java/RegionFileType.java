/**
 * The files of a map square's group in the maps archive (GameMap.getRegionGroup): the terrain, the
 * locs, the NPC spawns, and the underwater terrain and locs.
 */
public class RegionFileType {
	static RegionFileType MAP = new RegionFileType(0);
	static RegionFileType LOCATIONS = new RegionFileType(1);
	static RegionFileType NPCS = new RegionFileType(2);
	static RegionFileType UNDERWATER_MAP = new RegionFileType(3);
	static RegionFileType UNDERWATER_LOCATIONS = new RegionFileType(4);
	/**
	 * The file's id within a square's group, 0 to 4, as the constants above give.
	 */
	int id;

	RegionFileType(int id) {
		this.id = id;
	}
}

// skeleton: generated from its callers; fill in every body marked unwritten.

public class RegionFileType {
	static RegionFileType LOCATIONS;
	static RegionFileType MAP;
	static RegionFileType NPCS;
	static RegionFileType UNDERWATER_LOCATIONS;
	static RegionFileType UNDERWATER_MAP;
	int id;

	public RegionFileType() {
	}
}

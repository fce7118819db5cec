/**
 * Tests whether a point lies inside a zone made of an axis-aligned box, set as offsets from a
 * center, cut by a vertical circular column around that center in the X/Z plane. The constructor
 * and setBounds fill the same fields, which containsPoint reads.
 */
public class CircularZone {

	/**
	 * Circle's origin and size/bounds
	 */
	int centerX, centerY, centerZ, radiusSquared;
	int minX, maxX, maxY, maxZ, minZ, minY;

	/**
	 * Constructor
	 * 
	 */
	CircularZone(int cx, int cy, int cz, int radius, int northRadius, int eastRadius,
			int dorsalY, int establishedY, int northernZ, int southernZ) {
		this.centerX = cx;
		this.centerY = cy;
		this.centerZ = cz;
		this.radiusSquared = radius * radius;
		this.minX = this.centerX + northRadius;
		this.maxX = this.centerX + eastRadius;
		this.minY = this.centerY + dorsalY;
		this.maxY = this.centerY + establishedY;
		this.minZ = this.centerZ + northernZ;
		this.maxZ = this.centerZ + southernZ;
	}

	/**
	 * Gets the flag to check whether a point is in this Circle
	 * 
	 */
	public boolean containsPoint(int targetX, int targetY, int targetZ) {
		// Box bounds include both ends, and a point outside any axis range is rejected before the
		// circle test.
		if (targetX < this.minX || targetX > this.maxX)
			return false;
		if (targetY < this.minY || targetY > this.maxY)
			return false;
		if (targetZ < this.minZ || targetZ > this.maxZ)
			return false;
		// Only X and Z enter the distance, so Y is limited by the box alone. The strict comparison
		// excludes the rim: with radius 10 (radiusSquared 100), offset (6, 8) gives 100 and is
		// rejected.
		int radialX = targetX - this.centerX;
		int radialZ = targetZ - this.centerZ;
		if (radialX * radialX + radialZ * radialZ < this.radiusSquared)
			return true;
		return false;
	}

	/**
	 * Initializer
	 */
	void setBounds(int cx, int cy, int cz, int radius, int northRadius, int eastRadius, int dorsalY,
			int establishedY, int northernZ, int southernZ) {
		this.centerX = cx;
		this.centerY = cy;
		this.centerZ = cz;
		this.radiusSquared = radius * radius;
		this.minX = this.centerX + northRadius;
		this.maxX = this.centerX + eastRadius;
		this.minY = this.centerY + dorsalY;
		this.maxY = this.centerY + establishedY;
		this.minZ = this.centerZ + northernZ;
		this.maxZ = this.centerZ + southernZ;
	}
}
